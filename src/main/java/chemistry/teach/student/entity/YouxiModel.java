/*
 * LitePal-backed record: extending LitePalSupport gives it save and delete operations, with each
 * public String field stored as a column.
 */
package chemistry.teach.student.entity;

import org.litepal.crud.LitePalSupport;

 public class YouxiModel extends LitePalSupport {
       public String type;
       public String yunyingshang;
       public String image;
       public String huamian;
       public String biaoqian;
       public String title;
       public String score;
       public String renqi;
       public String sysId;
}
