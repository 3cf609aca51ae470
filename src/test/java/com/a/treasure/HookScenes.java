package com.a.treasure;

/** Package access to HookScene for tests in other packages. */
public final class HookScenes {
	private HookScenes() {
	}

	public static boolean initialFrame(HookScene scene) {
		return scene.initialFrame;
	}
}
