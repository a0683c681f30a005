// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T get() {
        // A null from the supplier leaves this empty and is retried on each call; Forge's
        // LazyOptional throws instead, and can also be invalidated.
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }

    public boolean isPresent() { return get() != null; }

    public void ifPresent(Consumer<? super T> consumer) { if (isPresent()) consumer.accept(get()); }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return isPresent() ? of(() -> mapper.apply(get())) : empty();
    }

    public T orElse(T other) { return isPresent() ? get() : other; }

    public Optional<T> resolve() { return Optional.ofNullable(get()); }
}
