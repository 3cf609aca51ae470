package com.a.treasure;

import com.game.sprite.Sprite;

import java.util.TreeMap;

/** Package access to HookScene for tests in other packages. */
public final class HookScenes {
	private HookScenes() {
	}

	public static boolean initialFrame(HookScene scene) {
		return scene.initialFrame;
	}

	public static TreeMap<String, Sprite> sprites(HookScene scene) {
		return scene.sprites;
	}
}
