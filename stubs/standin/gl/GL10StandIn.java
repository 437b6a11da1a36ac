// Stand-in for the GPU's GL10: the renderer is not rebuilt on the host, so the host's tests call
// GL2DView's Renderer methods themselves with this GL10, which draws nothing.
package standin.gl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class GL10StandIn {

	/**
	 * Every call does nothing and returns 0, false or null (glGetError gives GL_NO_ERROR);
	 * glGenTextures(n, names, offset) fills names[offset..offset+n) with new, increasing names
	 * from 1.
	 */
	public static GL10 create() {
		final int[] lastName = {0};
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					// The IntBuffer glGenTextures overload and queries like glGetIntegerv leave
					// their outputs untouched, unlike a real GL10.
					if (method.getName().equals("glGenTextures") && args[1] instanceof int[]) {
						int n = (Integer) args[0], offset = (Integer) args[2];
						for (int i = 0; i < n; i++) {
							((int[]) args[1])[offset + i] = ++lastName[0];
						}
					}
					if (method.getName().equals("toString")) return "GL10StandIn";
					if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
					if (method.getName().equals("equals")) return proxy == args[0];
					Class<?> type = method.getReturnType();
					if (type == boolean.class) return false;
					if (type == int.class) return 0;
					if (type == float.class) return 0f;
					if (type == long.class) return 0L;
					return null;
				});
	}
}
