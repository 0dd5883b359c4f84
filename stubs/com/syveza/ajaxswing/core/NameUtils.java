// Stand-in for the host framework's naming helper.
package com.syveza.ajaxswing.core;

import java.awt.Component;

public class NameUtils {
	public static String getComponentName(Component component) {
		return component.getName();
	}
}
