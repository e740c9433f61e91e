// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

/** A farmland crop that ages on random ticks in light, and by bone meal. */
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override
    public boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    public IntegerProperty m_7959_() { return f_52244_; }

    public int m_7419_() { return 7; }

    protected int m_52305_(BlockState state) { return state.m_61143_(m_7959_()); }

    public BlockState m_52289_(int age) { return m_49966_().m_61124_(m_7959_(), age); }

    public final boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }

    @Override
    public boolean m_6724_(BlockState state) { return !m_52307_(state); }

    /** Light of 9 or more, then a roll against the growth speed, which farmland below raises. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = m_52305_(state);
        if (level.m_45524_(pos, 0) >= 9 && age < m_7419_()) {
            float speed = m_52272_(this, level, pos);
            if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / speed) + 1) == 0)) {
                level.m_7731_(pos, m_52289_(age + 1), 2);
                ForgeHooks.onCropsGrowPost(level, pos, state);
            }
        }
    }

    protected static float m_52272_(Block block, BlockGetter level, BlockPos pos) {
        // Only the block directly below counts here, giving 2 on farmland and 1 otherwise, so the
        // tick rolls nextInt(13) or nextInt(26); the game also adds a quarter for each farmland
        // block around it, more when moist, and halves the speed when like crops crowd around.
        return 1.0F + (level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_) ? 1.0F : 0.0F);
    }

    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        int age = Math.min(m_52305_(state) + m_7125_(level), m_7419_());
        level.m_7731_(pos, m_52289_(age), 2);
    }

    protected int m_7125_(Level level) {
        return Mth.m_216271_(level.f_46441_, 2, 5);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    protected ItemLike m_6404_() {
        return Items.f_41852_;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !m_52307_(state);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        m_52263_(level, pos, state);
    }
}
