/*
 * Builds four shared b0.a_2 wrappers in the static initializer, each pairing a fixed integer key,
 * a ToolbarIconContent instance (indices 0 to 3) and false. TintedBoxContent index 0 passes
 * titleContent and effectContent, and ToolbarIconContent case 2 renders backContent.
 */
package app.guide;

public abstract class ToolbarIcons {
   public static final b0.a_2 backContent;
   public static final b0.a_2 effectContent;
   public static final b0.a_2 deleteContent;
   public static final b0.a_2 titleContent;

   static {
      ToolbarIconContent titleLabel = ToolbarIconContent.TitleLabel;
      titleContent = new b0.a_2(-1140552028, titleLabel, false);
      ToolbarIconContent backIcon = ToolbarIconContent.BackIcon;
      backContent = new b0.a_2(-603876669, backIcon, false);
      ToolbarIconContent clearEffect = ToolbarIconContent.ClearEffect;
      effectContent = new b0.a_2(458597030, clearEffect, false);
      ToolbarIconContent deleteIcon = ToolbarIconContent.DeleteIcon;
      deleteContent = new b0.a_2(191911047, deleteIcon, false);
   }

}
