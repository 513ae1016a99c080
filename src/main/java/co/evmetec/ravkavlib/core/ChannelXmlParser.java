package co.evmetec.ravkavlib.core;

import java.io.IOException;
import java.io.StringReader;

import co.evmetec.ravkavlib.AppLog;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChannelXmlParser {
    private static void logError(String prefix, Exception exc) {
        AppLog.error("XML Parser", prefix + exc.getMessage());
    }

    /**
     * A missing or non-numeric ChannelID or inApduLength throws NumberFormatException, which
     * parseRowAt wraps in XmlParseException.
     */
    private void readRow(XmlPullParser xmlPullParser, ParseResults parseResults) {
        if (xmlPullParser.getName().contentEquals("ROW")) {
            parseResults.channelId = Integer.parseInt(xmlPullParser.getAttributeValue(null, "ChannelID"));
            parseResults.fDate = xmlPullParser.getAttributeValue(null, "FDate");
            parseResults.inApduLength = Integer.parseInt(xmlPullParser.getAttributeValue(null, "inApduLength"));
            parseResults.inApduPtr = xmlPullParser.getAttributeValue(null, "inApduPtr");
        }
    }

    /**
     * Returns the rowNumber-th ROW element, counting from 1. If there is none, channelId is -2 and
     * the other fields hold the last ROW read. With rowNumber 0 it returns at the first non-ROW
     * start tag seen before any ROW.
     */
    public ParseResults parseRowAt(String xml, int rowNumber) throws XmlParseException {
        ParseResults parseResults = new ParseResults();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));
            int rowsFound = 0;
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // -2 marks that no ROW was read. readRow overwrites it only for ROW tags.
                        parseResults.channelId = -2;
                        readRow(parser, parseResults);
                        if (parseResults.channelId != -2) {
                            rowsFound++;
                        }
                        if (rowsFound != rowNumber) {
                            parseResults.channelId = -2;
                        } else {
                            return parseResults;
                        }
                }
            }
            return parseResults;
        } catch (XmlPullParserException e) {
            logError("XmlPullParserException", e);
            throw new XmlParseException(e);
        } catch (IOException e) {
            throw new XmlParseException(e);
        } catch (Exception e) {
            throw new XmlParseException(e);
        }
    }

    public static class ParseResults {
        public int channelId;
        public String fDate;
        public int inApduLength;
        public String inApduPtr;

        public String toString() {
            return "ParseResults{channelId=" + this.channelId + ", fDate='" + this.fDate + '\'' + ", inApduLength=" + this.inApduLength + ", inApduPtr='" + this.inApduPtr + '\'' + '}';
        }
    }
}
