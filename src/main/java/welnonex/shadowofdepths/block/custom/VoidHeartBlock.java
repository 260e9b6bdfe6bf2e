/*
 * A block whose entity takes damage when a player hits it and is ticked through
 * VoidHeartBlockEntity.tick. On the server, attack turns the player's attack damage, shifted by
 * Strength and Weakness, into a whole number of at least one and passes it to the entity's damage
 * method along with the player. The block also reports that it can always survive where it is and
 * that neither fluids nor block placement can replace it.
 */
package welnonex.shadowofdepths.block.custom;

import com.mojang.serialization.MapCodec;

import welnonex.shadowofdepths.blockentity.custom.VoidHeartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

import org.jspecify.annotations.Nullable;

public class VoidHeartBlock extends BaseEntityBlock implements EntityBlock {

    /**
     * Built from the properties constructor and handed back by codec().
     */
    public static final MapCodec<VoidHeartBlock> CODEC = simpleCodec(VoidHeartBlock::new);

    public VoidHeartBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }


    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos worldPosition, BlockState blockState) {
        return new VoidHeartBlockEntity(worldPosition, blockState);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state,
                                                                    BlockEntityType<T> type) {
        // The same ticker is returned on client and server; the instanceof check skips any entity
        // at this position that is not a VoidHeartBlockEntity.
        return (level1, pos, state1, be) -> {
            if (be instanceof VoidHeartBlockEntity voidheart) {
                VoidHeartBlockEntity.tick(level1, pos, state1, voidheart);
            }
        };
    }

    @Override
    public void attack(BlockState state, Level level, BlockPos pos, Player player) {
        // Damage is only worked out on the server, where the cast to ServerLevel below holds.
        if (!level.isClientSide()) {
            BlockEntity blockEntity = level.getBlockEntity(pos);

            if (blockEntity instanceof VoidHeartBlockEntity voidHeart) {

                double baseDamage = player.getAttributeValue(Attributes.ATTACK_DAMAGE);

                float effectBonus = 0;

                if (player.hasEffect(MobEffects.STRENGTH)) {
                    // Each Strength level adds 2: amplifier 0 (Strength I) gives +2, amplifier 1
                    // gives +4.
                    effectBonus += (player.getEffect(MobEffects.STRENGTH).getAmplifier() + 1) * 2f;
                }

                if (player.hasEffect(MobEffects.WEAKNESS)) {
                    effectBonus -= (player.getEffect(MobEffects.WEAKNESS).getAmplifier() + 1) * 3f;
                }

                int finalDamage = (int) Math.round(baseDamage + effectBonus);

                voidHeart.damage((ServerLevel) level, pos, Math.max(1, finalDamage), player);
            }
        }

        // The inherited attack handling still runs on both sides, after the damage step.
        super.attack(state, level, pos, player);
    }

    @Override
    public boolean canSurvive(final BlockState state, final LevelReader level, final BlockPos pos) {
        // Returning true means neighbour and placement checks never judge this block unable to
        // stay.
        return true;
    }

    @Override
    protected boolean canBeReplaced(BlockState state, Fluid fluid) {
        // Fluids cannot flow into and wash away this block.
        return false;
    }

    @Override
    protected boolean canBeReplaced(final BlockState state, final BlockPlaceContext context) {
        // Placing another block into this space never replaces it.
        return false;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
