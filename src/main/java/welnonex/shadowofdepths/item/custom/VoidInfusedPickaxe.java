/*
 * A netherite pickaxe that charges while held in use, then carves a wandering tunnel the next time
 * it mines a block with more than 1.0 charge. onUseTick adds 0.5 to the stack's CHARGED_TIME
 * component every tenth tick, up to 5.0. mineBlock reads that value and walks tunnelLength steps,
 * each clearing a block and its six neighbours. Each step steers toward an adjacent ore if one
 * exists, and otherwise mostly along the miner's facing. Afterwards mineBlock resets the charge to
 * zero, and only the server changes charge or blocks.
 */
package welnonex.shadowofdepths.item.custom;

import java.util.function.Consumer;

import welnonex.shadowofdepths.datacomponent.ModDataComponents;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class VoidInfusedPickaxe extends Item {
    public VoidInfusedPickaxe(Properties properties) {
        // Netherite pickaxe stats, with 1.0 and 2.0 as the attack damage and attack speed
        // arguments.
        super(properties.pickaxe(ToolMaterial.NETHERITE, 1.0F, 2.0F));
    }

    @Override
    public boolean mineBlock(ItemStack itemStack, Level level, BlockState state, BlockPos pos, LivingEntity owner) {
        // The client skips both the tunnel and the charge reset.
        if (level.isClientSide()) {
            return super.mineBlock(itemStack, level, state, pos, owner);
        }

        // A stack that was never charged has no component, so it reads 0.0, which is below the
        // trigger.
        float charged = itemStack.getOrDefault(ModDataComponents.CHARGED_TIME, 0.0F);

        // Only trigger once the charge exceeds 1.0
        if (charged > 1.0F) {
            // Worked example: charge 1.5 (three half-steps) gives (int)(15.0) = 15 steps, and the
            // 5.0 cap gives at most 50. Charge of exactly 1.0 does not trigger.
            BlockPos latestPos = pos;

            // Number of tunnel steps: ten per unit of charge
            int tunnelLength = (int) (charged * 10);

            // Cache the directions outside the loop
            Direction[] directions = Direction.values();
            // getDirection gives a horizontal facing, captured once, so straight moves never go up
            // or down.
            Direction lookDirection = owner.getDirection();

            // latestPos is the tunnel head and starts at the mined block. The ore scan must run
            // before clearing, because afterwards every neighbour is air and isOre rejects air.
            for (int i = 0; i < tunnelLength; i++) {
                BlockPos targetPos = null;

                // 1. Scan the 6 surrounding blocks for an ore
                for (Direction dir : directions) {
                    // Directions are checked in enum order (down, up, north, south, west, east)
                    // and the first ore found wins, so an ore below is preferred.
                    BlockPos neighborPos = latestPos.relative(dir);
                    BlockState neighborState = level.getBlockState(neighborPos);

                    if (isOre(neighborState)) {
                        targetPos = neighborPos;
                        break;
                    }
                }

                // Clear the current block and its six neighbours
                level.destroyBlock(latestPos, true);
                // Passing true drops items as if mined. A found ore is one of these six
                // neighbours, so it is broken and dropped here before the head moves onto its
                // spot.
                level.destroyBlock(latestPos.north(), true);
                level.destroyBlock(latestPos.south(), true);
                level.destroyBlock(latestPos.east(), true);
                level.destroyBlock(latestPos.west(), true);
                level.destroyBlock(latestPos.above(), true);
                level.destroyBlock(latestPos.below(), true);

                // 2. Ore tracking: jump to the detected ore
                if (targetPos != null) {
                    // Moving onto the cleared ore means the next scan looks around it, so the
                    // tunnel follows a vein.
                    latestPos = targetPos;
                }
                // 3. Random jumping (if no ore is found)
                else {
                    // nextFloat returns a value in [0, 1), so values below 0.7 pick the straight
                    // move along the captured facing.
                    if (level.getRandom().nextFloat() < 0.7F) {
                        // 70% chance to continue digging straight in the player's looking direction
                        latestPos = latestPos.relative(lookDirection);
                    } else {
                        // 30% chance to move in a random direction
                        int randDirection = level.getRandom().nextInt(6);
                        // nextInt(6) yields 0 to 5, so every outcome moves the head. Vertical
                        // moves come only from this branch.
                        switch (randDirection) {
                            case 0: latestPos = latestPos.north(); break;
                            case 1: latestPos = latestPos.south(); break;
                            case 2: latestPos = latestPos.east(); break;
                            case 3: latestPos = latestPos.west(); break;
                            case 4: latestPos = latestPos.above(); break;
                            case 5: latestPos = latestPos.below(); break;
                        }
                    }
                }
            }

            // The reset happens only after a tunnel runs, so mining at 1.0 or less keeps the
            // stored charge.
            itemStack.set(ModDataComponents.CHARGED_TIME, 0.0F);
        }

        // Runs on both sides and after the tunnel, so the base tool handling for the originally
        // mined block still happens.
        return super.mineBlock(itemStack, level, state, pos, owner);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Starting use rather than finishing at once makes the game call onUseTick each tick while
        // the button is held.
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int count) {
        if (level.isClientSide()) {
            return;
        }

        // count is the number of use ticks remaining, counting down from getUseDuration, so this
        // subtraction gives ticks elapsed. Ten half-steps from zero take roughly 100 ticks of
        // holding.
        int ticksUsed = getUseDuration(stack, entity) - count;

        if (ticksUsed % 10 == 0) {
            float currentCharge = stack.getOrDefault(ModDataComponents.CHARGED_TIME, 0.0F);

            // At 4.5 one more step reaches exactly 5.0, after which neither the charge nor the
            // breath sound changes.
            if (currentCharge < 5.0F) {
                stack.set(ModDataComponents.CHARGED_TIME, (currentCharge + 0.5F));
                level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.PLAYER_BREATH, SoundSource.PLAYERS, 0.5F, 1.0F);
            }
        }
    }

    @Override
    public int getUseDuration(ItemStack itemStack, LivingEntity user) {
        // 72000 ticks is one hour at 20 ticks per second, so use lasts until the player releases.
        return 72000;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack itemStack) {
        return ItemUseAnimation.TOOT_HORN;
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
        // Shows the detailed line while Shift is held and the short one otherwise; the base
        // tooltip lines follow either way.
        if (Minecraft.getInstance().hasShiftDown()) {
            builder.accept(Component.translatable("tooltip.shadowofdepths.void_infused_pickaxe.shift_down"));
        } else {
            builder.accept(Component.translatable("tooltip.shadowofdepths.void_infused_pickaxe"));
        }

        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }

    // Helper method to scan for ores
    private boolean isOre(BlockState state) {
        // Air is rejected first, so neither the tag checks nor the name fallback apply to empty
        // space.
        if (state.isAir()) {
            return false;
        }

        // Besides the vanilla ore tags and the two named Nether blocks, any block whose
        // translation key contains "_ore" counts, tagged or not.
        return state.is(BlockTags.COAL_ORES) || state.is(BlockTags.IRON_ORES) ||
                state.is(BlockTags.COPPER_ORES)|| state.is(BlockTags.GOLD_ORES) ||
                state.is(BlockTags.LAPIS_ORES) || state.is(BlockTags.REDSTONE_ORES) ||
                state.is(BlockTags.DIAMOND_ORES) || state.is(BlockTags.EMERALD_ORES) ||
                state.is(Blocks.NETHER_QUARTZ_ORE) || state.is(Blocks.ANCIENT_DEBRIS) ||
                state.getBlock().getDescriptionId().contains("_ore");
    }
}
