// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public void m_128344_(String key, byte value) { tags.put(key, value); }

    public void putInt(String key, int value) { tags.put(key, value); }

    public void putDouble(String key, double value) { tags.put(key, value); }

    public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        tags.put(key, new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128403_(String key) { return tags.get(key) instanceof int[] a && a.length == 4; }

    public UUID m_128342_(String key) {
        int[] a = (int[]) tags.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0; }

    public byte m_128445_(String key) { return tags.get(key) instanceof Number n ? n.byteValue() : 0; }

    public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }

    public double getDouble(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0; }

    public boolean getBoolean(String key) { return tags.get(key) instanceof Number n && n.byteValue() != 0; }

    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public void remove(String key) { tags.remove(key); }

    @Override
    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.copy() : v instanceof int[] a ? a.clone() : v));
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && tags.keySet().equals(c.tags.keySet())
                && tags.keySet().stream().allMatch(k -> Objects.deepEquals(tags.get(k), c.tags.get(k)));
    }

    /**
     * Hashes only the key set here, while Minecraft's tag hashes keys and values; equal tags still
     * hash alike.
     */
    @Override
    public int hashCode() { return tags.keySet().hashCode(); }

    /**
     * Prints raw Java values with no type suffixes or quoting, unlike Minecraft's tag text.
     */
    @Override
    public String toString() {
        StringJoiner j = new StringJoiner(",", "{", "}");
        tags.forEach((k, v) -> j.add(k + ":" + (v instanceof int[] a ? Arrays.toString(a) : v)));
        return j.toString();
    }
}
