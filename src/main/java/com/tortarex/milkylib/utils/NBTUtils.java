package com.tortarex.milkylib.utils;

import com.tortarex.milkylib.utils.annotations.AutoSerialize;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;

/**
 * Reads and writes the fields marked {@link AutoSerialize} of an object and its superclasses.
 * Each is stored under the annotation's value or, when that is empty, under the field's name.
 * Supported types: int, long, float, double, boolean and String.
 */
public class NBTUtils {

    private static final Set<Class<?>> TYPES = Set.of(int.class, long.class, float.class, double.class, boolean.class, String.class);

    public static CompoundTag serialize(Object object) {
        CompoundTag tag = new CompoundTag();
        try {
            for (Field field : getFields(object.getClass())) {
                String key = getKey(field);
                Class<?> type = field.getType();
                if (type == int.class) tag.m_128405_(key, field.getInt(object));
                else if (type == long.class) tag.m_128356_(key, field.getLong(object));
                else if (type == float.class) tag.m_128350_(key, field.getFloat(object));
                else if (type == double.class) tag.m_128347_(key, field.getDouble(object));
                else if (type == boolean.class) tag.m_128379_(key, field.getBoolean(object));
                // A null String has no value to store, so its key is left out.
                else if (field.get(object) instanceof String value) tag.m_128359_(key, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return tag;
    }

    /**
     * Fills the existing object from the keys the tag holds; fields whose key is missing keep their value.
     */
    public static void deserialize(Object object, CompoundTag tag) {
        try {
            for (Field field : getFields(object.getClass())) {
                String key = getKey(field);
                if (!tag.m_128441_(key)) continue;
                Class<?> type = field.getType();
                if (type == int.class) field.setInt(object, tag.m_128451_(key));
                else if (type == long.class) field.setLong(object, tag.m_128454_(key));
                else if (type == float.class) field.setFloat(object, tag.m_128457_(key));
                else if (type == double.class) field.setDouble(object, tag.m_128459_(key));
                else if (type == boolean.class) field.setBoolean(object, tag.m_128471_(key));
                else field.set(object, tag.m_128461_(key));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The marked fields of the class and its superclasses. A field of any other type is refused
     * here, before anything is read or written.
     */
    private static List<Field> getFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(AutoSerialize.class)) continue;
                if (!TYPES.contains(field.getType())) {
                    throw new IllegalArgumentException("@AutoSerialize does not support " + field.getType().getName() + " " + field.getName());
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String getKey(Field field) {
        String value = field.getAnnotation(AutoSerialize.class).value();
        return value.isEmpty() ? field.getName() : value;
    }
}
