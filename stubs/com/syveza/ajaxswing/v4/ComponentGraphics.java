// Stand-in for the host framework's page writer: keeps what is appended.
package com.syveza.ajaxswing.v4;

public class ComponentGraphics {
	private final StringBuilder html = new StringBuilder();

	public void append(String text) {
		html.append(text);
	}

	@Override
	public String toString() {
		return html.toString();
	}
}
