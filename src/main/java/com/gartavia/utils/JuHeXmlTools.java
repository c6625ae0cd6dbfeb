package com.gartavia.utils;

import android.content.Context;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

public class JuHeXmlTools {
	/**
	 * Reads the asset fileName and returns the text of its first element named key, or null where
	 * the file or the key is missing.
	 */
	public static String readXmlMsg(Context context, String fileName, String key) {
		try (InputStream in = context.getAssets().open(fileName)) {
			Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName(key).item(0);
			return node == null ? null : node.getTextContent().trim();
		} catch (Exception e) {
			return null;
		}
	}
}
