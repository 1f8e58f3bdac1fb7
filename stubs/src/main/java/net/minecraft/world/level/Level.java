// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

/** Keeps block states and block entities by position; unset positions are air. */
public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    /** Host side: the client's copy of a server level, which gets every block change too. */
    public Level mirror;
    /** Host side: the sounds played, the players, and the item entities lying in the world. */
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    public final List<ItemEntity> items = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /** A new block drops the old block entity (and its contents) and gets the one it needs. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        Block old = m_8055_(pos).m_60734_();
        states.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old == state.m_60734_()) {
            be.m_155250_(state);
        } else {
            if (be instanceof Container c) {
                for (int i = 0; i < c.m_6643_(); i++) if (!c.m_8020_(i).m_41619_()) items.add(new ItemEntity(this, c.m_8016_(i)));
            }
            m_46747_(pos);
            be = state.m_60734_().m_142194_(pos, state);
            if (be != null) {
                be.f_58857_ = this;
                blockEntities.put(pos, be);
            }
        }
        if (mirror != null) mirror.m_7731_(pos, state, flags);
        return true;
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.f_58859_ = true;
    }

    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        BlockEntity be = m_7702_(pos);
        if (be != null && m_8055_(pos).m_60734_() == block) be.m_7531_(id, param);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /** Host side: one game tick: each block entity through its block's ticker, then each player. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = be.m_58900_();
            BlockEntityTicker ticker = state.m_60734_().m_142354_(this, state, be.type);
            if (ticker != null) ticker.tick(this, be.m_58899_(), state, be);
        }
        List.copyOf(players).forEach(Player::tick);
    }
}
