/*
 * Range, chance and list picks over a RandomSource, taken from the caller or, in the two-argument
 * overloads, from one shared source.
 */
package com.tortarex.milkylib.utils;

import java.util.List;

import net.minecraft.util.RandomSource;

public class RandomUtils {

    /**
     * Created once when the class loads and used by both two-argument overloads.
     */
    private static final RandomSource SHARED_RANDOM = RandomSource.m_216327_();

    /**
     * Returns min when the range is empty or reversed; otherwise min plus the draw times the span,
     * e.g. min 2, max 5 and a draw of 0.5 give 3.5.
     */
    public static float nextFloat(RandomSource random, float min, float max) {
        if (min >= max) {
            return min;
        }
        return min + random.m_188501_() * (max - min);
    }

    public static float nextFloat(float min, float max) {
        return nextFloat(SHARED_RANDOM, min, max);
    }

    /**
     * max - min must fit in an int; min 1 and max 4 add m_188503_(3) to 1.
     */
    public static int nextInt(RandomSource random, int min, int max) {
        if (min >= max) {
            return min;
        }
        return min + random.m_188503_(max - min);
    }

    public static int nextInt(int min, int max) {
        return nextInt(SHARED_RANDOM, min, max);
    }

    public static boolean rollChance(RandomSource random, double chance) {
        // A draw equal to chance counts as a hit.
        return random.m_188500_() <= chance;
    }

    /**
     * A null result can mean a null or empty list, or a null element.
     */
    public static <T> T getRandomElement(RandomSource random, List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(random.m_188503_(list.size()));
    }
}
