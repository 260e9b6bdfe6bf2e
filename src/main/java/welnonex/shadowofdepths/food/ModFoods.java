/*
 * Defines food stats and eating behaviour for strawberries and bananas. Each FoodProperties has a
 * matching Consumable, and ModItems passes the two together to the item's properties.
 */
package welnonex.shadowofdepths.food;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class ModFoods {
    public static final FoodProperties STRAWBERRY = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.25F)
            .build();

    /**
     * Eating takes one second, with a 0.15 chance of Health Boost for 100 ticks (5 seconds at 20
     * ticks per second) at the default amplifier 0.
     */
    public static final Consumable STRAWBERRY_CONSUMABLE = Consumables.defaultFood().consumeSeconds(1.0F)
            .onConsume(
                    new ApplyStatusEffectsConsumeEffect(
                            new MobEffectInstance(MobEffects.HEALTH_BOOST, 100), 0.15F
                    )
            ).build();

    public static final FoodProperties BANANA = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.25F)
            .build();

    /**
     * Eating takes 1.8 seconds, with a 0.15 chance of Speed for 50 ticks at amplifier 255, which
     * is level 256.
     */
    public static final Consumable BANANA_CONSUMABLE = Consumables.defaultFood().consumeSeconds(1.8F)
            .onConsume(
                    new ApplyStatusEffectsConsumeEffect(
                            new MobEffectInstance(MobEffects.SPEED, 50, 255), 0.15F
                    )
            ).build();

    /**
     * Has an empty body, so calling it only makes sure this class is initialised.
     */
    public static void registerModConsumables() {
    }
}
