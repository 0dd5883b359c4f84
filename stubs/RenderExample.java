// Example that plays the host's part: renders one WebViewPanel and prints its HTML.
import com.syveza.ajaxswing.v4.ComponentGraphics;
import com.syveza.sepm.ajaxswing.support.WebViewPanel;
import com.syveza.sepm.ajaxswing.v4.render.WebViewRenderer;

public class RenderExample {
	public static void main(String[] args) throws Exception {
		WebViewPanel panel = new WebViewPanel();
		panel.setName("webView");
		panel.setSize(800, 600);
		panel.setLastPage(args[0]);
		WebViewRenderer renderer = new WebViewRenderer();
		renderer.initialize();
		ComponentGraphics g = new ComponentGraphics();
		renderer.renderComponent(g, panel);
		System.out.println(g);
	}
}
