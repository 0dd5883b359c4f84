// Stand-in for the host framework's renderer interface.
package com.syveza.ajaxswing.v4.render;

import com.syveza.ajaxswing.v4.ComponentGraphics;

import java.awt.Component;

public interface ComponentRenderer {
	void initialize();

	void renderComponent(ComponentGraphics g, Component component) throws Exception;
}
