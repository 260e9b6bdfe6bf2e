// Stand-in for Minecraft's AttributeMap: an entity's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		// Makes any attribute on demand; Minecraft returns null for ones the entity lacks.
		return attributes.computeIfAbsent(attribute, AttributeInstance::new);
	}
}
