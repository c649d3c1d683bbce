/*
 * Builds seven shared b0.a_2 wrappers in the static initializer, each pairing a fixed integer key,
 * one ToolbarIconContent or SectionContent instance and false. TintedBoxContent's non-zero branch
 * passes emptyTitleContent, effectContent and sectionOne into a single call. ToolbarIconContent
 * index 6, which effectContent wraps, renders backContent, and backContent wraps the ReturnIcon
 * back arrow.
 */
package app.guide;

public abstract class HistoryComposables {
   public static final b0.a_2 backContent;
   public static final b0.a_2 effectContent;
   public static final b0.a_2 historyContent;
   public static final b0.a_2 emptyTitleContent;
   public static final b0.a_2 sectionOne;
   public static final b0.a_2 sectionTwo;
   public static final b0.a_2 sectionThree;

   static {
      ToolbarIconContent emptyTitleLabel = ToolbarIconContent.EmptyTitleLabel;
      emptyTitleContent = new b0.a_2(-687170383, emptyTitleLabel, false);
      ToolbarIconContent returnIcon = ToolbarIconContent.ReturnIcon;
      // EmptyEffect reads backContent while drawing, and that read loads this class first, so the
      // field is already assigned by then.
      backContent = new b0.a_2(1648251442, returnIcon, false);
      ToolbarIconContent emptyEffect = ToolbarIconContent.EmptyEffect;
      effectContent = new b0.a_2(1883188591, emptyEffect, false);
      ToolbarIconContent historyIcon = ToolbarIconContent.HistoryIcon;
      historyContent = new b0.a_2(1432444867, historyIcon, false);
      SectionContent sectionOneLabel = SectionContent.SECTION_ONE;
      sectionOne = new b0.a_2(279370022, sectionOneLabel, false);
      SectionContent sectionTwoLabel = SectionContent.SECTION_TWO;
      sectionTwo = new b0.a_2(-1501227431, sectionTwoLabel, false);
      SectionContent sectionThreeLabel = SectionContent.SECTION_THREE;
      sectionThree = new b0.a_2(189952208, sectionThreeLabel, false);
   }

}
