/*
 * Tokenizer over a byte-backed scanner that reads ASCII identifier runs or single characters after
 * skipping whitespace and block comments. readToken drives the flow: skip, try an identifier, else
 * take one character. The scanner and buffer fields give an instance reusable state for these
 * static helpers.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TokenScanner {
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public final TimedValue scanner = new TimedValue();
    public final StringBuilder buffer = new StringBuilder();

    public static void skipWhitespaceAndComments(TimedValue scanner) {
        boolean matched = true;
        // Loops until a pass skips nothing, so mixed runs such as space, comment, newline are all
        // consumed.
        while (scanner.remaining() > 0 && matched) {
            matched = false;
            // Bytes are cast to char, so values 0x80 and up become characters outside every
            // accepted class and stop skipping.
            char plainChar = (char) scanner.data[scanner.pos];
            switch (plainChar) {
                case '\t':
                case '\n':
                case '\f':
                case '\r':
                case ' ':
                    scanner.skip(1);
                    matched = true;
                    break;
                default:
                    if (scanner.pos + 2 <= scanner.limit) {
                        byte nextChar = scanner.data[scanner.pos + 1];
                        if (plainChar == '/' && nextChar == '*') {
                            int commentStart = scanner.pos + 2;
                            boolean closed = false;
                            while (commentStart + 1 < scanner.limit) {
                                byte currentChar = scanner.data[commentStart];
                                byte nextChar2 = scanner.data[commentStart + 1];
                                if ((char) currentChar == '*' && (char) nextChar2 == '/') {
                                    closed = true;
                                    commentStart += 2;
                                    break;
                                } else {
                                    commentStart++;
                                }
                            }
                            // An unterminated comment consumes the rest of the input.
                            scanner.skip(closed ? commentStart - scanner.pos : scanner.limit - scanner.pos);
                            matched = true;
                        }
                    }
                    break;
            }
        }
    }

    public static String readToken(TimedValue scanner, StringBuilder buffer) {
        skipWhitespaceAndComments(scanner);
        // Returns null only when nothing but whitespace and comments remained.
        if (scanner.remaining() == 0) {
            return null;
        }
        String token = readIdentifier(scanner, buffer);
        if (!token.isEmpty()) {
            return token;
        }
        // No identifier character here, so exactly one character is consumed and returned as a
        // one-letter string.
        char readChar = (char) scanner.readChar();
        return new StringBuilder(String.valueOf(readChar).length()).append(readChar).toString();
    }

    public static String readIdentifier(TimedValue scanner, StringBuilder buffer) {
        // Clears the shared buffer, collects letters, digits and # - . _ until any other byte,
        // then advances the scanner past them; an empty result means the first byte was not
        // accepted.
        buffer.setLength(0);
        int position = scanner.pos;
        int limit = scanner.limit;
        while (position < limit) {
            char currentChar = (char) scanner.data[position];
            if ((currentChar < 'A' || currentChar > 'Z') &&
                (currentChar < 'a' || currentChar > 'z') &&
                (currentChar < '0' || currentChar > '9') &&
                currentChar != '#' && currentChar != '-' &&
                currentChar != '.' && currentChar != '_') {
                break;
            }
            buffer.append(currentChar);
            position++;
        }
        scanner.skip(position - scanner.pos);
        return buffer.toString();
    }
}
