// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Event<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void register(Consumer<T> listener) { listeners.add(listener); }

    /**
     * Calls listeners directly; Fabric's Event exposes an invoker() instead.
     */
    public void invoke(T argument) { listeners.forEach(listener -> listener.accept(argument)); }
}
