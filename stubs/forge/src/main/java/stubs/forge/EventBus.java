// Stand-in for Forge's event bus (not available here): listeners by event type, from the @SubscribeEvent methods of an object (instance methods) or a class (static methods).
package stubs.forge;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> action) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Class<?> type, Consumer<Event> action) {
        listeners.add(new Listener(type, action));
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Object instance = statics ? null : target;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            // The parameter count goes unchecked, so an annotated method with no parameter fails
            // at getParameterTypes()[0], while Forge rejects it with its own message.
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            method.setAccessible(true);
            addListener(method.getParameterTypes()[0], e -> {
                try {
                    method.invoke(instance, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            });
        }
    }

    @Override
    public void post(Event event) {
        // Listeners run in registration order, with no priorities or cancellation, and post
        // returns nothing, unlike Forge's boolean.
        for (Listener l : listeners) if (l.type.isInstance(event)) l.action.accept(event);
    }
}
