// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
}
