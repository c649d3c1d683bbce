/*
 * Builds four shared b0.a_2 wrappers once, in the static initializer. Each pairs a fixed integer
 * key with one ToolbarIconContent or SectionContent instance and false. ToolbarIconContent index
 * 9, which effectContent wraps, renders backContent, so its click target shows the BackButton
 * icon.
 */
package app.guide;

public abstract class ConfirmComposables {
   public static final b0.a_2 effectContent;
   public static final b0.a_2 historyContent;
   public static final b0.a_2 listContent;
   public static final b0.a_2 backContent;

   static {
      ToolbarIconContent backButton = ToolbarIconContent.BackButton;
      backContent = new b0.a_2(1572104397, backButton, false);
      ToolbarIconContent clearListEffect = ToolbarIconContent.ClearListEffect;
      effectContent = new b0.a_2(-2032920118, clearListEffect, false);
      ToolbarIconContent historyButton = ToolbarIconContent.HistoryButton;
      historyContent = new b0.a_2(-1440699618, historyButton, false);
      SectionContent sectionList = SectionContent.SECTION_LIST;
      listContent = new b0.a_2(1044104897, sectionList, false);
   }

}
