package com.apple.yellow.foundation;

import java.lang.reflect.*;
import java.util.*;
import net.bytebuddy.build.Plugin;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.*;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.*;
import static net.bytebuddy.matcher.ElementMatchers.*;

/** Stand-in for the Objective-C runtime: a native runs the same method on its receiver's objc object. */
public class NSRuntime {
	private static final Map<Object, Object> objects = new WeakHashMap<>();

	/**
	 * Ignores its name and loads nothing here, unlike the bridge's loadLibrary, which loads the
	 * named native library.
	 */
	public static void loadLibrary(String name) {}

	public static synchronized <R> R bind(R receiver, Object o) {
		objects.put(receiver, o);
		return receiver;
	}

	public static synchronized <T> T objc(Object receiver) {
		Object o = objects.get(receiver);
		for (Class<?> c = receiver.getClass(); o == null; c = c.getSuperclass()) {
			try {
				Constructor<?> k = Class.forName("objc." + c.getSimpleName()).getConstructors()[0];
				o = k.newInstance(k.getParameterCount() == 0 ? new Object[0] : new Object[] {receiver});
				objects.put(receiver, o);
			} catch (ClassNotFoundException e) {
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return (T) o;
	}

	@RuntimeType
	public static Object dispatch(@This(optional = true) Object receiver, @Origin Method method, @AllArguments Object[] args) throws Throwable {
		try {
			Object o = receiver == null ? null : objc(receiver);
			Class<?> c = o == null ? Class.forName("objc." + method.getDeclaringClass().getSimpleName()) : o.getClass();
			return c.getMethod(method.getName(), method.getParameterTypes()).invoke(o, args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof RuntimeException || c instanceof Error ? c : new IllegalStateException(c.getMessage(), c);
		}
	}

	public static class Bridge implements Plugin {
		public boolean matches(TypeDescription type) { return type.getName().startsWith("com.apple.yellow."); }

		public DynamicType.Builder<?> apply(DynamicType.Builder<?> builder, TypeDescription type, ClassFileLocator locator) {
			return builder.method(isNative().and(isDeclaredBy(type))).intercept(MethodDelegation.withDefaultConfiguration().filter(named("dispatch")).to(NSRuntime.class));
		}

		public void close() {}
	}
}
