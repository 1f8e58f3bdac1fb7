// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int dx, dy, dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** Host side: the horizontal direction a quarter turn clockwise seen from above. */
    public Direction getClockWise() { return of(-dz, dy, dx); }

    public Direction getCounterClockWise() { return of(dz, dy, -dx); }

    private static Direction of(int dx, int dy, int dz) {
        for (Direction d : values()) if (d.dx == dx && d.dy == dy && d.dz == dz) return d;
        throw new IllegalArgumentException();
    }
}
