// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Host side: the clicked block and face. */
public record BlockHitResult(BlockPos pos, Direction face) {
}
