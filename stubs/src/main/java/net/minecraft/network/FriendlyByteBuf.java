// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

import net.minecraft.core.BlockPos;

/** Bytes written by one side and read back in the same order by the other. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readIndex;

    public void writeBoolean(boolean value) { out.write(value ? 1 : 0); }
    public boolean readBoolean() { return out.toByteArray()[readIndex++] != 0; }

    public void m_130064_(BlockPos pos) {
        writeInt(pos.x());
        writeInt(pos.y());
        writeInt(pos.z());
    }

    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    public void m_130068_(Enum<?> value) { writeInt(value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }

    private void writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) out.write(value >>> shift);
    }

    private int readInt() {
        byte[] bytes = out.toByteArray();
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | (bytes[readIndex++] & 0xFF);
        return value;
    }
}
