// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Counts a container's viewers: the first opens it, the last closes it, each change is reported. */
public abstract class ContainerOpenersCounter {
    private int openCount;

    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);
    protected abstract boolean m_142718_(Player player);

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) { setCount(level, pos, state, openCount + 1); }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) { setCount(level, pos, state, openCount - 1); }

    /** Counts again the level's players whose open menu is this container. */
    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        setCount(level, pos, state, (int) level.players.stream().filter(this::m_142718_).count());
    }

    private void setCount(Level level, BlockPos pos, BlockState state, int count) {
        int old = openCount;
        if (count == old) return;
        openCount = count;
        if (old == 0) m_142292_(level, pos, state);
        if (count == 0) m_142289_(level, pos, state);
        m_142148_(level, pos, state, old, count);
    }
}
