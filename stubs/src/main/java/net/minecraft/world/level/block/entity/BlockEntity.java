// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
    /** Host side: the type it was made as. */
    public final BlockEntityType<?> type;
    public Level f_58857_;
    public final BlockPos f_58858_;
    public boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockState m_58900_() { return blockState; }
    public Level m_58904_() { return f_58857_; }
    public BlockPos m_58899_() { return f_58858_; }
    public void m_155250_(BlockState state) { blockState = state; }

    /** Its own data, then its type's id and its position. */
    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        tag.m_128359_("id", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type).toString());
        tag.m_128405_("x", f_58858_.x());
        tag.m_128405_("y", f_58858_.y());
        tag.m_128405_("z", f_58858_.z());
        return tag;
    }

    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    /** The game marks the chunk for saving here; the stand-in keeps its levels in memory. */
    public void m_6596_() {}

    public boolean m_7531_(int id, int param) { return false; }
}
