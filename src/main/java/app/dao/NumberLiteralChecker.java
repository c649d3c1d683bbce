/*
 * Decides whether a string has the shape of a Java floating-point literal without converting it.
 * The method first trims characters up to 0x20 from both ends and strips one sign. It then scans
 * either a hexadecimal mantissa after 0x or a decimal mantissa, and finally an exponent and an
 * optional f/d suffix. It returns false at the first character that breaks that grammar.
 */
package app.dao;

public abstract class NumberLiteralChecker extends Modifier {
    // Checks whether s, ignoring surrounding whitespace, is a decimal or hexadecimal
    // floating-point literal, NaN or Infinity, with optional sign, exponent and f/d suffix.
    public static final boolean isFloatingPointLiteral(String s) {
        int length = s.length();
        int end = length - 1;
        int start;
        // Characters up to 0x20 (space and control characters) are skipped, the same set
        // String.trim removes, so an empty or all-blank string returns false.
        for(start = 0; start <= end && s.charAt(start) <= 0x20; ++start) {
        }

        if(start > end) {
            return false;
        }
        while(end > start && s.charAt(end) <= 0x20) {
            --end;
        }

        // Only one leading plus or minus is consumed; a lone sign returns false just below.
        if(s.charAt(start) == 43 || s.charAt(start) == 45) {
            ++start;
        }
        if(start > end) {
            return false;
        }

        boolean hex;
        // A bare zero such as "0" or "-0" is accepted at once. Otherwise, 0x or 0X switches to the
        // hexadecimal path, and any other character after the zero falls through to the decimal
        // scan, which starts at the zero.
        if(s.charAt(start) == 48) {
            int next = start + 1;
            if(next > end) {
                return true;
            }
            if((s.charAt(next) | 0x20) == 0x78) {
                start += 2;
                int pos = start;
                // Casting the difference to char wraps characters below '0' to large values, so
                // one comparison checks the range 0-9. OR-ing with 0x20 folds A-F onto a-f before
                // the same test is applied for a-f.
                while(pos <= end && (((char)(s.charAt(pos) - 0x30)) < 10 || (((char)((s.charAt(pos) | 0x20) - 97)) < 6))) {
                    ++pos;
                }

                boolean hasIntegerDigits = start != pos;
                if(pos <= end) {
                    boolean hasFractionDigits;
                    if(s.charAt(pos) == 46) {
                        ++pos;
                        for(start = pos; start <= end && (((char)(s.charAt(start) - 0x30)) < 10 || (((char)((s.charAt(start) | 0x20) - 97)) < 6)); ++start) {
                        }

                        hasFractionDigits = pos != start;
                    }
                    else {
                        start = pos;
                        hasFractionDigits = false;
                    }

                    // A hex mantissa needs a digit before or after the point, so "0x.p1" is
                    // rejected through the -1 marker.
                    if(!hasIntegerDigits && !hasFractionDigits) {
                        start = -1;
                    }
                }
                else {
                    start = -1;
                }

                // A hex mantissa that reaches the end, such as "0x1", also returns false, because
                // the hex path must continue into a p exponent below.
                if(start == -1 || start > end) {
                    return false;
                }
                hex = true;
            }
            else {
                hex = false;
            }
        }
        else {
            hex = false;
        }

        if(!hex) {
            int pos = start;
            while(pos <= end && (((char)(s.charAt(pos) - 0x30)) < 10)) {
                ++pos;
            }

            boolean hasIntegerDigits = start != pos;
            // Digits ran to the end, for example "123", so start moves past end and the check
            // below returns true.
            if(pos > end) {
                start = pos;
            }
            else {
                boolean hasFractionDigits;
                if(s.charAt(pos) == 46) {
                    ++pos;
                    for(start = pos; start <= end && (((char)(s.charAt(start) - 0x30)) < 10); ++start) {
                    }

                    hasFractionDigits = pos != start;
                }
                else {
                    start = pos;
                    hasFractionDigits = false;
                }

                // With no digits on either side of an optional point, only NaN or Infinity filling
                // exactly the rest of the string can match. end == start + 2 means three
                // characters remain, and end == start + 7 means eight.
                if(!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if(end == start + 2) {
                        special = "NaN";
                    }
                    else {
                        special = end == start + 7 ? "Infinity" : null;
                    }

                    if(special != null && StringUtils.indexOf(start, s, special, false) == start) {
                        // Moving start past end makes the test below return true for an exact NaN
                        // or Infinity.
                        start = end + 1;
                    }
                    else {
                        start = -1;
                    }
                }
            }

            if(start == -1) {
                return false;
            }

            if(start > end) {
                return true;
            }
        }

        // Here start indexes the first character after the mantissa. For decimal input this is
        // e/E, and for hex input p/P, when an exponent follows.
        int expIndex = start + 1;
        int marker = s.charAt(start) | 0x20;
        if(marker != (hex ? 112 : 101)) {
            // Without an exponent, only decimal input may end in exactly one f/F/d/D: "1.5f" gives
            // true and "1.5fx" gives false.
            return !hex && (marker == 102 || marker == 100) && expIndex > end;
        }

        // An exponent marker at the very end, as in "1e", returns false.
        if(expIndex > end) {
            return false;
        }

        // A sign after the marker is skipped, but "1e+" with nothing after it still returns false.
        if(s.charAt(expIndex) == 43 || s.charAt(expIndex) == 45) {
            expIndex = start + 2;
            if(expIndex > end) {
                return false;
            }
        }

        while(expIndex <= end && (((char)(s.charAt(expIndex) - 0x30)) < 10)) {
            ++expIndex;
        }

        // Exponent digits that run to the end, as in "1e10" or "0x1.8p3", make the literal valid.
        if(expIndex > end) {
            return true;
        }

        // Exactly one character may follow the exponent digits, and it must be f or d, so "1e10d"
        // returns true and "1e10dd" returns false.
        if(expIndex == end) {
            int suffix = s.charAt(expIndex) | 0x20;
            return suffix == 102 || suffix == 100;
        }

        return false;
    }
}
