package app.content

/**
 * One block of a chat reply as MarkdownRenderer splits it (Heading, Paragraph, VerseQuote, ListItem); the
 * renderer names the same type MarkdownBlock.
 */
sealed class ContentBlock

typealias MarkdownBlock = ContentBlock
