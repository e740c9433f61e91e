// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.IEventBus;

/** The loading mod's context: its own event bus. */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus() {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        @Override
        public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
            listeners.add(event -> {
                if (eventType.isInstance(event)) listener.accept(eventType.cast(event));
            });
        }

        @Override
        public void post(Object event) {
            for (Consumer<Object> listener : List.copyOf(listeners)) listener.accept(event);
        }
    };

    /**
     * One shared context and bus for every mod; Forge gives each mod its own.
     */
    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
