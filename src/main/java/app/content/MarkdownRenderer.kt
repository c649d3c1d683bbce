/*
 * Turns a small Markdown-like syntax for notes that quote verses into Compose UI. renderMarkdown
 * parses the string into blocks, and it parses again only when the text changes. The blocks are
 * headings, paragraphs, verse quotes and numbered items, and each block kind has its own renderer.
 * Paragraphs and list items go through buildAnnotatedText for inline spans. Headings and quotes
 * show their text as is. The top-level regexes both classify lines and decide where a paragraph
 * stops, so editing one changes how lines are grouped.
 */
package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.text.AppText
import app.theme.AppThemeColors as AppTheme
import app.ui6.currentAppColors

/**
 * Size follows the level: 1 gives 18sp, 2 gives 16sp and 3 or more gives 14sp. Inline markers in a
 * heading are shown literally.
 */
@Composable
fun renderHeading(heading: Heading) {
    val palette = AppTheme.LocalPalette.current
    val size = when (heading.level) {
        1 -> 18
        2 -> 16
        else -> 14
    }
    AppText(
        heading.text,
        color = palette.textPrimary,
        fontSize = size.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.display,
        lineHeight = 24.sp
    )
}

/**
 * The item keeps the number as written, so "5. x" renders 5. weight(1f) gives the text the rest of
 * the row, so long items wrap beside the number.
 */
@Composable
fun renderNumberedItem(item: ListItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppText(
            text = "${item.index}. ",
            fontSize = 14.sp,
            color = AppTheme.LocalPalette.current.muted,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.display
        )
        val annotated = buildAnnotatedText(item.text)
        AppText(
            text = annotated,
            fontSize = 14.sp,
            color = AppTheme.LocalPalette.current.textPrimary,
            modifier = Modifier.weight(1f),
            fontFamily = AppFonts.body,
            lineHeight = 22.sp,
        )
    }
}

@Composable
fun renderMarkdown(
    text: String,
    modifier: Modifier = Modifier,
    onCitationClick: ((VerseQuote) -> Unit)? = null
) {
    // Splits the text into headings, verse quotes, blockquotes, numbered items and paragraphs.
    val blocks = remember(text) {
        val result = ArrayList<MarkdownBlock>()
        // Markers are tested on the left-trimmed line, so indented markers still count. Every
        // branch below must advance i, or the loop never ends.
        val lines = text.split("\n")
        var i = 0
        while (i < lines.size) {
            val line = lines[i].trimStart()
            if (line.isBlank()) {
                i++
                continue
            }
            // Headings are tested first, so "# [John 3:16] \"x\"" stays a heading. The level is
            // the count of leading '#', so "## Intro" gives level 2.
            if (line.startsWith("#")) {
                val level = line.takeWhile { it == '#' }.length
                val headingText = line.drop(level).trim()
                // A line of only '#' characters adds no block but is still consumed.
                if (!headingText.isBlank()) {
                    result.add(Heading(level, headingText))
                }
                i++
                continue
            }
            // This runs before the '>' test, so a quoted line that has a bracketed reference and a
            // double quote is parsed here.
            if (citationPattern.containsMatchIn(line) && line.contains("\"")) {
                val rawLine = lines[i]
                // The reference is the first bracketed text on the untrimmed line, e.g. "[John
                // 3:16]" gives "John 3:16"; only the text after it is searched for the quote.
                val match = bracketLinkPattern.find(rawLine)
                val parsed: Pair<VerseQuote, Int>? = if (match == null) {
                    null
                } else {
                    val reference = match.groupValues[1]
                    val rest = rawLine.substring(match.range.last + 1).trim()
                    val builder = StringBuilder()
                    // Tries the patterns in this order and takes the first pair's inner text, e.g.
                    // "\"For God so loved\" more" gives "For God so loved".
                    val quoteMatch = escapedQuotePattern.find(rest)
                        ?: quotedPattern.find(rest)
                        ?: cornerQuotePattern.find(rest)
                    if (quoteMatch != null) {
                        // The pair holds the block and the index where parsing resumes: i + 1
                        // here, and i + 2 when the next line supplied the quote and is consumed as
                        // well.
                        VerseQuote(reference, builder.append(quoteMatch.groupValues[1]).toString()) to (i + 1)
                    } else {
                        val next = i + 1
                        // The quoted text may follow on the next line.
                        val nextMatch = if (next < lines.size) {
                            val nextLine = lines[next].trim()
                            escapedQuotePattern.find(nextLine) ?: quotedPattern.find(nextLine)
                        } else {
                            null
                        }
                        if (nextMatch != null) {
                            VerseQuote(reference, builder.append(nextMatch.groupValues[1]).toString()) to (i + 2)
                        } else if (!rest.isBlank()) {
                            VerseQuote(reference, rest) to next
                        } else {
                            VerseQuote(reference, "") to next
                        }
                    }
                }
                if (parsed != null) {
                    result.add(parsed.first)
                    i = parsed.second
                    continue
                }
                // Without a bracket match the line becomes a one-line paragraph that is not joined
                // to the following lines.
                result.add(Paragraph(line))
                i++
                continue
            }
            // Consecutive '>' lines merge into one block. Each line loses one '>' and its
            // surrounding spaces, and the lines are joined with newlines; i ends on the first
            // unquoted line.
            if (line.startsWith(">")) {
                val builder = StringBuilder()
                while (i < lines.size && lines[i].trimStart().startsWith(">")) {
                    builder.append(lines[i].trimStart().removePrefix(">").trim())
                    builder.append('\n')
                    i++
                }
                var quoteText = builder.toString().trim()
                val referenceMatch = referencePattern.find(quoteText)
                // Every occurrence of the reference is removed, then the listed quote characters
                // are trimmed from both ends.
                if (referenceMatch != null) {
                    val reference = referenceMatch.value
                    val stripped = quoteText.replace(reference, "").trim().trim('"', '"', '"', '「', '」')
                    // If nothing is left, as for "> John 3:16", the content keeps the full text,
                    // so the reference shows twice.
                    if (!stripped.isBlank()) {
                        quoteText = stripped
                    }
                    result.add(VerseQuote(reference, quoteText))
                    continue
                }
                // A quote with no reference renders without a reference line and is never
                // clickable.
                result.add(VerseQuote("", quoteText))
                continue
            }
            // "3. Pray daily" gives ListItem(3, "Pray daily"). "4." with no text after it fails
            // the pattern and falls through to a paragraph.
            if (numberedItemPattern.matches(line)) {
                val match = numberedItemGroupPattern.find(line)
                if (match != null) {
                    result.add(ListItem(match.groupValues[1].toInt(), match.groupValues[2].trim()))
                }
                i++
                continue
            }
            // Joins following lines into the paragraph until a blank line or another block starts.
            val builder = StringBuilder(line)
            // i is incremented first, so on exit it points at the line that stopped the join, or
            // at lines.size.
            while (true) {
                i++
                if (i >= lines.size) {
                    break
                }
                val next = lines[i].trimStart()
                // Any leading '#' ends a paragraph, since such lines become headings.
                if (next.isBlank() || next.startsWith("#") || next.startsWith(">") || numberedItemPattern.matches(next) ||
                    citationPattern.containsMatchIn(next) && next.contains("\"")
                ) {
                    break
                }
                // Continuation lines join with one space, e.g. "Grace is" and "enough" give "Grace
                // is enough".
                builder.append(" ")
                builder.append(next)
            }
            result.add(Paragraph(builder.toString()))
        }
        result
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacers go only between blocks, so n blocks get n - 1 gaps of 6dp.
        blocks.forEachIndexed { index, block ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(6.dp))
            }
            when (block) {
                is Heading -> renderHeading(block)
                is Paragraph -> renderParagraph(block)
                is VerseQuote -> renderCitation(block, onCitationClick)
                is ListItem -> renderNumberedItem(block)
            }
        }
    }
}

@Composable
fun renderParagraph(paragraph: Paragraph) {
    val palette = AppTheme.LocalPalette.current
    val annotated = buildAnnotatedText(paragraph.text)
    AppText(
        text = annotated,
        color = palette.textPrimary,
        fontSize = 14.sp,
        fontFamily = AppFonts.body,
        lineHeight = 22.sp
    )
}

@Composable
fun renderCitation(citation: VerseQuote, onCitationClick: ((VerseQuote) -> Unit)?) {
    val shape = RoundedCornerShape(10.dp)
    val colors = currentAppColors()

    // The clip comes before the border and background, so the tint stays inside the rounded
    // corners.
    val baseModifier = Modifier
        .fillMaxWidth()
        .padding(1.dp)
        .clip(shape)
        .border(0.5.dp, colors.accent.copy(alpha = 0.2f), shape)
        .background(colors.muted.copy(alpha = 0.1f), RectangleShape)

    // A click handler is attached only when a callback exists and the reference is non-blank.
    val clickModifier = if (onCitationClick != null && citation.reference.isNotBlank()) {
        Modifier.clickable { onCitationClick(citation) }
    } else {
        Modifier
    }

    Row(
        modifier = baseModifier.then(clickModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(5.dp)
                .fillMaxHeight()
                .background(colors.muted, RectangleShape)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (citation.reference.isNotBlank()) {
                AppText(
                    text = citation.reference,
                    fontSize = 14.sp,
                    color = colors.muted,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.display,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            // The content is wrapped in straight quotes and cut to five lines with an ellipsis.
            // Blank content is left out.
            if (citation.content.isNotBlank()) {
                AppText(
                    text = "\"${citation.content}\"",
                    fontSize = 14.sp,
                    color = colors.textPrimary,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 22.sp,
                    maxLines = 5,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    fontFamily = AppFonts.display,
                )
            }
        }
    }
}

// Applies **bold**, *italic* and `code` spans.
@Composable
fun buildAnnotatedText(text: String): AnnotatedString {
    // This function reads the palette during composition, which is why it is @Composable; code
    // spans use this muted color.
    val muted = AppTheme.LocalPalette.current.muted
    return buildAnnotatedString {
        var i = 0
        while (i < text.length) {
            when {
                // A "**" makes bold everything up to the next "**", e.g. "a **b** c". With no
                // closing pair, one '*' is emitted here, and the second fails the italic test
                // because it follows a '*', so "**x" shows as typed.
                i + 1 < text.length && text[i] == '*' && text[i + 1] == '*' -> {
                    val end = text.indexOf("**", i + 2)
                    if (end > 0) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(text.substring(i + 2, end))
                        }
                        i = end + 2
                    } else {
                        append(text[i])
                        i++
                    }
                }

                // A single '*' that does not follow another '*' opens italic up to the next '*'.
                text[i] == '*' && (i == 0 || text[i - 1] != '*') -> {
                    val end = text.indexOf('*', i + 1)
                    // The closing '*' must not start a "**", so "*a**b" stays literal. Markers
                    // inside a span are not parsed again, so "**a *b* c**" yields bold "a *b* c".
                    if (end > 0 && (end + 1 >= text.length || text[end + 1] != '*')) {
                        withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                            append(text.substring(i + 1, end))
                        }
                        i = end + 1
                    } else {
                        append(text[i])
                        i++
                    }
                }

                // A backtick runs to the next backtick. An unmatched backtick is kept as a plain
                // character.
                text[i] == '`' -> {
                    val end = text.indexOf('`', i + 1)
                    if (end > 0) {
                        withStyle(
                            SpanStyle(color = muted, fontWeight = FontWeight.Medium)
                        ) {
                            append(text.substring(i + 1, end))
                        }
                        i = end + 1
                    } else {
                        append(text[i])
                        i++
                    }
                }

                else -> {
                    append(text[i])
                    i++
                }
            }
        }
    }
}

/**
 * Matches a bracketed reference ending in chapter:verse with an optional hyphen or en-dash range,
 * optionally inside backticks, e.g. "[Psalm 23:1-6]".
 */
val citationPattern = """`?\[.+\d+:\d+[-–]?\d*]`?""".toRegex()
val numberedItemPattern = """^\d+\.\s+.+""".toRegex()
val numberedItemGroupPattern = """^(\d+)\.\s+(.+)""".toRegex()
val bracketLinkPattern = """`?\[(.+?)]`?""".toRegex()
/**
 * Matches one word, whitespace and chapter:verse. A multi-word book name matches only its last
 * word, so "1 John 3:16" gives "John 3:16".
 */
val referencePattern =
    """(\w+\s+\d+:\d+[-–]?\d*)""".toRegex()
/**
 * Each quote may be preceded by a backslash, so both "a" in plain quotes and \"a\" yield a.
 */
val escapedQuotePattern = "\\\\?\"(.+?)\\\\?\"".toRegex()
val quotedPattern = "\"(.+?)\"".toRegex()
val cornerQuotePattern = "「(.+?)」".toRegex()
