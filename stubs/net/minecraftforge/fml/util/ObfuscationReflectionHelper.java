// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            // Uses the name unmapped; Forge remaps it first.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Unable to locate field " + fieldName + " in " + clazz.getName(), e);
        }
    }
}
