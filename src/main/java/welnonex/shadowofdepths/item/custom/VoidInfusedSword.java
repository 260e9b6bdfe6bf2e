/*
 * A netherite sword that charges like the pickaxe: holding use adds 0.5 to CHARGED_TIME every
 * tenth tick, up to 5.0. On the server, the next hit with charge above 1.0 explodes at the target
 * with power equal to the surplus over 1.0, then clears the charge.
 */
package welnonex.shadowofdepths.item.custom;

import java.util.function.Consumer;

import welnonex.shadowofdepths.datacomponent.ModDataComponents;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class VoidInfusedSword extends Item {
    public VoidInfusedSword(Properties properties) {
        // Netherite sword stats, with 6.0 and 10.0 as the attack damage and attack speed
        // arguments.
        super(properties.sword(ToolMaterial.NETHERITE, 6.0F, 10.0F));
    }

    @Override
    public void postHurtEnemy(ItemStack itemStack, LivingEntity mob, LivingEntity attacker) {
        if (!mob.level().isClientSide()) {
            // The cast holds because the client case was ruled out just above.
            ServerLevel level = (ServerLevel) mob.level();

            float charged = itemStack.getOrDefault(ModDataComponents.CHARGED_TIME, 0.0F);

            // Only trigger once the charge exceeds 1.0
            if (charged > 1.0F) {
                // Power is charge minus 1.0, so 5.0 gives 4.0 and 1.5 gives 0.5. false means the
                // explosion lights no fire, and the attacker is passed as its source.
                level.explode(attacker, mob.getX(), mob.getY(), mob.getZ(), charged - 1.0F, false, Level.ExplosionInteraction.TRIGGER);
                // The charge is cleared only when a blast fired, so hits at 1.0 or less keep it.
                itemStack.set(ModDataComponents.CHARGED_TIME, 0.0F);
            }
        }

        super.postHurtEnemy(itemStack, mob, attacker);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Starting use makes the game call onUseTick every tick until the button is released.
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int count) {
        if (level.isClientSide()) {
            return;
        }

        // count is the number of use ticks remaining, so this gives ticks elapsed. A half-step is
        // added on every tenth tick, reaching the 5.0 cap after ten of them.
        int ticksUsed = getUseDuration(stack, entity) - count;

        if (ticksUsed % 10 == 0) {
            float currentCharge = stack.getOrDefault(ModDataComponents.CHARGED_TIME, 0.0F);

            if (currentCharge < 5.0F) {
                stack.set(ModDataComponents.CHARGED_TIME, (currentCharge + 0.5F));
                level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.PLAYER_BREATH, SoundSource.PLAYERS, 0.5F, 1.0F);
            }
        }
    }

    @Override
    public int getUseDuration(ItemStack itemStack, LivingEntity user) {
        // One hour at 20 ticks per second, so charging continues until release.
        return 72000;
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
        // Shows the detailed line while Shift is held and the short one otherwise; the base
        // tooltip lines follow either way.
        if (Minecraft.getInstance().hasShiftDown()) {
            builder.accept(Component.translatable("tooltip.shadowofdepths.void_infused_sword.shift_down"));
        } else {
            builder.accept(Component.translatable("tooltip.shadowofdepths.void_infused_sword"));
        }

        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }
}
