package net.vellezo.trueironchests;

import net.minecraft.resources.ResourceLocation;

/**
 * Identifies a chest or barrel tier. The {@code id} is the GUI texture filename prefix
 * ({@code textures/gui/container/<id>_<single|double>_<columns>x<rows>.png}).
 *
 * <p>{@code singleColumns}/{@code rows} describe the grid a single chest of this tier presents;
 * a double chest is two of those side by side.</p>
 */
public enum ChestTier {
    /**
     * For example, COPPER is 9x4 = 36 slots as copper_single_9x4.png, and 18x4 = 72 slots as a
     * double chest.
     */
    COPPER("copper", 9, 4),
    IRON("iron", 9, 6),
    GOLD("gold", 11, 6),
    DIAMOND("diamond", 12, 6),
    /**
     * The largest tier is 13x7 = 91 slots single and 26x7 = 182 slots double.
     */
    NETHERITE("netherite", 13, 7);

    /**
     * This is used verbatim in the texture path, so it must stay lowercase and match the file
     * names.
     */
    public final String id;
    /** Single-chest width; a double chest is {@code 2 * singleColumns} wide. */
    public final int singleColumns;
    public final int rows;

    ChestTier(String id, int singleColumns, int rows) {
        this.id = id;
        this.singleColumns = singleColumns;
        this.rows = rows;
    }

    /** Slot count of a single chest of this tier. */
    public int singleSize() {
        return singleColumns * rows;
    }

    /** Column count of a double chest: always two side-by-side single chests. */
    public int doubleColumns() {
        return 2 * singleColumns;
    }

    /** Slot count of a double chest of this tier. */
    public int doubleSize() {
        return doubleColumns() * rows;
    }

    /** GUI texture for this tier: {@code <id>_single_<N>x<rows>} or {@code <id>_double_<N>x<rows>},
     *  where {@code N = singleColumns} (single) or {@code doubleColumns} (double). */
    public ResourceLocation guiTexture(boolean isDouble) {
        String which = isDouble ? "double" : "single";
        // For example, GOLD double gives "22x6", which resolves to gold_double_22x6.png.
        String dims = (isDouble ? doubleColumns() : singleColumns) + "x" + rows;
        return new ResourceLocation("trueironchests",
                "textures/gui/container/" + id + "_" + which + "_" + dims + ".png");
    }
}
