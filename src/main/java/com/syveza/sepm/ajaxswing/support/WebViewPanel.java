/*
 * Swing panel that stores one page address and looks up the web-view host name.
 */
package com.syveza.sepm.ajaxswing.support;

import javax.swing.JPanel;

public class WebViewPanel extends JPanel {
	private String lastPage;

	public static String getUrlHost() {
		// Read on every call, so a property set later still takes effect.
		return System.getProperty("webview.urlHost", "localhost");
	}

	public String getLastPage() {
		return lastPage;
	}

	public void setLastPage(String lastPage) {
		this.lastPage = lastPage;
	}
}
