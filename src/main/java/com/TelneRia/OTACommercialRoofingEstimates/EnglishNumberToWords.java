/*
 * Splits the amount into three-digit groups from the right. Each nonzero group is spelled by
 * belowThousand and placed in front of the words built so far, followed by that group's scale
 * word.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

/**
 * Writes a whole, non-negative amount in English words for the "______ dollars" line of the PDFs,
 * e.g. 1234 gives "one thousand two hundred thirty four" and 0 gives "zero".
 */
public class EnglishNumberToWords {
    private static final String[] ONES = {"", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};
    private static final String[] GROUPS = {"", " thousand", " million", " billion", " trillion",
            " quadrillion", " quintillion"};

    public static String convert(long n) {
        if (n == 0) {
            return "zero";
        }
        String words = "";
        // Trace 1234: group 0 gives 234, "two hundred thirty four"; group 1 gives 1, prepended as
        // "one thousand". A negative n skips the loop and returns an empty string.
        for (int group = 0; n > 0; group++, n /= 1000) {
            int part = (int) (n % 1000);
            if (part != 0) {
                words = (belowThousand(part) + GROUPS[group] + " " + words).trim();
            }
        }
        return words;
    }

    private static String belowThousand(int n) {
        String words = n >= 100 ? ONES[n / 100] + " hundred " : "";
        n %= 100;
        words += n < 20 ? ONES[n] : TENS[n / 10] + " " + ONES[n % 10];
        return words.trim();
    }
}
