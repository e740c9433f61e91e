// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T> void addListener(Class<T> eventType, Consumer<T> listener);

    /**
     * Forge's post returns whether the event was cancelled.
     */
    void post(Object event);
}
