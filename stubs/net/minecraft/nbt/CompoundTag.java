// Stand-in for Minecraft's CompoundTag: named int, long, float, double, boolean and string values.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number value ? value.intValue() : 0;
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public float m_128457_(String key) {
        return values.get(key) instanceof Number value ? value.floatValue() : 0.0F;
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number value ? value.doubleValue() : 0.0;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Number value ? value.longValue() : 0L;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        // A boolean stays a Boolean here, so an int read of it gives 0 and a boolean read of an
        // int gives false; Minecraft stores booleans as bytes.
        return values.get(key) instanceof Boolean value && value;
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** Writes each value as its kind, its key and its text, then an empty kind. */
    public void m_6434_(DataOutput output) throws IOException {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            output.writeUTF(entry.getValue().getClass().getSimpleName());
            output.writeUTF(entry.getKey());
            output.writeUTF(entry.getValue().toString());
        }
        output.writeUTF("");
    }

    public static CompoundTag read(DataInput input) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (String kind = input.readUTF(); !kind.isEmpty(); kind = input.readUTF()) {
            String key = input.readUTF();
            String text = input.readUTF();
            tag.values.put(key, switch (kind) {
                case "Integer" -> Integer.valueOf(text);
                case "Long" -> Long.valueOf(text);
                case "Float" -> Float.valueOf(text);
                case "Double" -> Double.valueOf(text);
                case "Boolean" -> Boolean.valueOf(text);
                default -> text;
            });
        }
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
