package com.mivevel.adtong.util.xlog.formatter.message.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/** Indents an XML text; text that is not XML is returned as it is. */
public class DefaultXmlFormatter {

	public String format(String xml) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter out = new StringWriter();
			t.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			return xml;
		}
	}
}
