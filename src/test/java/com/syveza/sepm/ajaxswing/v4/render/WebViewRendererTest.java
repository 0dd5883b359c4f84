/*
 * Checks the HTML that WebViewRenderer writes for a panel. The iframe address keeps the page's
 * port and path but takes the configured host, with quotes and ampersands HTML-escaped. The
 * message check compares against a lowercased origin that drops the default HTTPS port.
 */
package com.syveza.sepm.ajaxswing.v4.render;

import static org.junit.Assert.assertTrue;

import com.syveza.ajaxswing.v4.ComponentGraphics;
import com.syveza.sepm.ajaxswing.support.WebViewPanel;
import org.junit.Test;

public class WebViewRendererTest {
	private static String render(String page) throws Exception {
		// The renderer puts Web.Host in place of the page's host. The property stays set for the
		// rest of the JVM.
		System.setProperty("webview.urlHost", "Web.Host");
		WebViewPanel panel = new WebViewPanel();
		panel.setName("view");
		panel.setSize(300, 200);
		panel.setLastPage(page);
		ComponentGraphics g = new ComponentGraphics();
		new WebViewRenderer().renderComponent(g, panel);
		return g.toString();
	}

	@Test
	public void framesLastPageOnUrlHost() throws Exception {
		assertTrue(render("HTTP://Inner.Host:8080/app?a=1&b=\"c\"").contains("<iframe src=\"http://Web.Host:8080/app?a=1&amp;b=&quot;c&quot;\" id=\"viewBrowser\" style=\"width:300px;height:200px;overflow-y:hidden\"  onclick=\"return cancelBubbleEvent(event);\"></iframe>"));
		// An IPv6 literal host is replaced too, and its port is kept.
		assertTrue(render("http://[::1]:8080/").contains("src=\"http://Web.Host:8080/\""));
	}

	@Test
	public void checksFrameOrigin() throws Exception {
		assertTrue(render("HTTP://Inner.Host:8080/").contains("event.origin !== 'http://web.host:8080'"));
		assertTrue(render("https://Inner.Host:443/").contains("event.origin !== 'https://web.host'"));
	}
}
