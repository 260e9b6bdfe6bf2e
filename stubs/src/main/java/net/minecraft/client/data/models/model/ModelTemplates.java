// Stand-in for Minecraft's ModelTemplates: the templates the mod uses for flat items.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public final class ModelTemplates {
	public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/generated"));
	public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/handheld"));
}
