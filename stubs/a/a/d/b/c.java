// Stand-in for the game engine (TMXLoader): reads a TMX map's size, properties and object groups from the assets.
package a.a.d.b;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class c {
	/** ITMXTilePropertiesListener: nothing to implement. */
	public interface a_2 {
	}

	private final AssetManager mAssets;

	public c(AssetManager assets, a_2 tilePropertiesListener) {
		// The tile-properties listener is never called here, while the engine's TMXLoader reports
		// each tile that has properties to it.
		mAssets = assets;
	}

	public a.a.d.b.m load(String assetPath) {
		Element map;
		try (InputStream in = mAssets.open(assetPath)) {
			map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			// Load failures come out as IllegalStateException here, not as the engine's checked
			// TMXLoadException.
			throw new IllegalStateException("cannot load TMX map " + assetPath, e);
		}
		if (!"map".equals(map.getTagName())) throw new IllegalStateException("not a TMX map: " + assetPath);
		a.a.d.b.i<a.a.d.b.g> mapProperties = new a.a.d.b.i<>();
		List<a.a.d.b.e> groups = new ArrayList<>();
		for (Element child : children(map)) {
			if ("properties".equals(child.getTagName())) mapProperties = properties(child);
			else if ("objectgroup".equals(child.getTagName())) groups.add(group(child));
		}
		return new a.a.d.b.m(number(map, "width"), number(map, "height"), number(map, "tilewidth"),
				mapProperties, groups);
	}

	private static a.a.d.b.e group(Element element) {
		List<a.a.d.b.d> objects = new ArrayList<>();
		for (Element child : children(element)) {
			if (!"object".equals(child.getTagName())) continue;
			a.a.d.b.i<a.a.d.b.g> props = new a.a.d.b.i<>();
			for (Element part : children(child))
				if ("properties".equals(part.getTagName())) props = properties(part);
			String type = child.hasAttribute("type") ? child.getAttribute("type") : child.getAttribute("class");
			objects.add(new a.a.d.b.d(child.getAttribute("name"), type, number(child, "x"), number(child, "y"),
					number(child, "width"), number(child, "height"), props));
		}
		return new a.a.d.b.e(objects);
	}

	private static a.a.d.b.i<a.a.d.b.g> properties(Element element) {
		a.a.d.b.i<a.a.d.b.g> props = new a.a.d.b.i<>();
		for (Element child : children(element)) {
			if (!"property".equals(child.getTagName())) continue;
			String value = child.hasAttribute("value") ? child.getAttribute("value") : child.getTextContent();
			props.add(new a.a.d.b.g(child.getAttribute("name"), value));
		}
		return props;
	}

	private static List<Element> children(Element element) {
		List<Element> list = new ArrayList<>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element) list.add((Element) node);
		return list;
	}

	private static int number(Element element, String attribute) {
		String text = element.getAttribute(attribute);
		return text.isEmpty() ? 0 : Math.round(Float.parseFloat(text.trim()));
	}
}
