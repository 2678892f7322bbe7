// Stand-in for TextDrawable's ColorGenerator (com.amulyakhare:com.amulyakhare.textdrawable), which no
// registry serves here: picks a colour of the Material palette, at random or the same one for the same key.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Picks colours from a palette. */
public class ColorGenerator {

    /** The Material design palette. */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6, 0xff4fc3f7,
            0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65, 0xffd4e157, 0xffffd54f,
            0xffffb74d, 0xffa1887f, 0xff90a4ae));

    private final List<Integer> colors;
    private final Random random = new Random(System.currentTimeMillis());

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /** A colour of the palette picked at random. */
    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }

    /** The colour of the palette for the key: always the same one for equal keys. */
    public int getColor(Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
