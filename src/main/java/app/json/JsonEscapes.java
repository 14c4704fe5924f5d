/*
 * Fills two static lookup arrays once, when the class loads. ESCAPE_2_CHAR maps the character
 * after a backslash to the character it stands for, and CHAR_TO_TOKEN assigns a byte class to
 * ASCII codes below 126.
 */
package app.json;

import org.jetbrains.annotations.NotNull;

public final class JsonEscapes {
   @NotNull public static final char[]               ESCAPE_2_CHAR;
   @NotNull public static final byte[]               CHAR_TO_TOKEN;
   @NotNull public static final JsonEscapes INSTANCE = new JsonEscapes();

   static {
      int start = 0;
      // Has 117 entries because 't' (116) is the highest index written; any other char below 117
      // reads as '\0'.
      ESCAPE_2_CHAR = new char[117];

      int i;
      for(i = 0; i < 32; ++i) {
         putEscape('u', i);
      }

      putEscape('b', '\b');
      putEscape('t', '\t');
      putEscape('n', '\n');
      putEscape('f', '\f');
      putEscape('r', '\r');
      putEscape('/', '/');
      putEscape('\"', '\"');
      putEscape('\\', '\\');
      CHAR_TO_TOKEN = new byte[126];

      // класс токена для символов ASCII, с которых может начинаться лексема
      for (i = start; i < 33; ++i)           CHAR_TO_TOKEN[i] = (byte)127;
      // These writes overwrite the 127 default set for codes 0 to 32, so they must come after that
      // loop.
      CHAR_TO_TOKEN[9]  = (byte)3;
      CHAR_TO_TOKEN[10] = (byte)3;
      CHAR_TO_TOKEN[13] = (byte)3;
      CHAR_TO_TOKEN[32] = (byte)3;
      CHAR_TO_TOKEN[44] = (byte)4;
      CHAR_TO_TOKEN[58] = (byte)5;
      CHAR_TO_TOKEN[123] = (byte)6;
      CHAR_TO_TOKEN[125] = (byte)7;
      CHAR_TO_TOKEN[91] = (byte)8;
      CHAR_TO_TOKEN[93] = (byte)9;
      CHAR_TO_TOKEN[34] = (byte)1;
      CHAR_TO_TOKEN[92] = (byte)2;
   }

   // символ после '\' -> управляющий символ; 'u' (unicode) в таблицу не заносится
   public static void putEscape(char escape, int code) {
      if (escape != 'u') ESCAPE_2_CHAR[escape] = (char) code;
   }

   private JsonEscapes() {}
}
