// Stand-in for Minecraft's PotionBrewing: the mixes a brewing stand knows.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class PotionBrewing {
	private final List<Mix> potionMixes;

	private PotionBrewing(List<Mix> potionMixes) {
		this.potionMixes = potionMixes;
	}

	/** The brewed stack, or the potion unchanged when no mix takes this ingredient. */
	public ItemStack mix(ItemStack ingredient, ItemStack potion) {
		PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
		// Only potion mixes are tried; the game also tries container mixes that change the potion
		// item, such as gunpowder into a splash potion.
		for (Mix mix : potionMixes) {
			if (contents != null && contents.potion().value() == mix.from().value() && ingredient.is(mix.ingredient())) {
				ItemStack result = potion.copy();
				result.set(DataComponents.POTION_CONTENTS, new PotionContents(mix.to()));
				return result;
			}
		}
		return potion;
	}

	private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
	}

	public static class Builder {
		private final List<Mix> potionMixes = new ArrayList<>();

		public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
			potionMixes.add(new Mix(from, ingredient, to));
		}

		public PotionBrewing build() {
			return new PotionBrewing(List.copyOf(potionMixes));
		}
	}
}
