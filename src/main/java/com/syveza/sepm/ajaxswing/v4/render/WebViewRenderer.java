/*
 * Renders a web-view panel as HTML by moving its last page onto the host from
 * WebViewPanel.getUrlHost(), showing that address in an iframe sized to the panel, and adding a
 * script before it. The script passes messages from the frame to the command handler only when
 * their origin matches the rewritten address.
 */
package com.syveza.sepm.ajaxswing.v4.render;

import com.syveza.ajaxswing.core.NameUtils;
import com.syveza.ajaxswing.v4.ComponentGraphics;
import com.syveza.ajaxswing.v4.render.ComponentRenderer;
import com.syveza.sepm.ajaxswing.support.WebViewPanel;

import java.awt.Component;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewRenderer implements ComponentRenderer {
	
	@Override
	public void initialize() {
	}

	@Override
	public void renderComponent(ComponentGraphics g, Component component) throws Exception {
		WebViewPanel webViewPanel = (WebViewPanel)component;
		URL url = new URL(webViewPanel.getLastPage());
		String host = url.getHost();
		String newHost = WebViewPanel.getUrlHost();
		String newUrl = url.toString().replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(newHost));
		// The origin comes from the rewritten address so it matches what the browser reports for
		// the frame.
		String frameOrigin = originOf(new URL(newUrl));
		// Forwards messages posted by the embedded frame to the server-side command handler
		String externalListenerJS = "<script>function receiveMsgFromFrame(event) { if (event.origin !== '" + escapeScriptString(frameOrigin) + "') { return; } window.doFastSubmit('ajaxSwingCommandHandler', {parameters:event.data}); }"
		+"window.addEventListener(\"message\", receiveMsgFromFrame, false);</script>";	
		String htmlToAppend = externalListenerJS+"<iframe src=\""+escapeAttribute(newUrl)+"\" id=\""+NameUtils.getComponentName(component)+"Browser\" "+
			"style=\"width:"+webViewPanel.getWidth()+"px;height:"+webViewPanel.getHeight()+"px;overflow-y:hidden\"" +
			"  onclick=\"return cancelBubbleEvent(event);\">" +
			"</iframe>";
		g.append(htmlToAppend);
	}

	private static String escapeAttribute(String value) {
		// The ampersand goes first so the entities added afterwards are not escaped again.
		return value.replace("&", "&amp;").replace("\"", "&quot;");
	}

	private static String originOf(URL url) {
		int port = url.getPort();
		String origin = url.getProtocol().toLowerCase(Locale.ROOT) + "://" + url.getHost().toLowerCase(Locale.ROOT);
		if (port != -1 && port != url.getDefaultPort()) {
			origin += ":" + port;
		}
		return origin;
	}

	private static String escapeScriptString(String value) {
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c").replace(">", "\\u003e");
	}

}
