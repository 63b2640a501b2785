/*
 * Renders an HTML row holding a search form and page buttons for a list of linedata entries at ten
 * per page. PageNav turns the total and the current page into five page numbers as text: first,
 * previous, current, next and last, with 0 meaning hide. Main builds a link button for each and
 * then blanks the ones that the zeros and edge cases rule out. PageMax, PagePrev and PageNext do
 * the arithmetic, and encodeParam URL-encodes the search term for the query string.
 */
package obtatia.design.material;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Pagination {

    /**
     * Page size used by Main and PageNav. PageMax and info take their own parameter of the same
     * name instead.
     */
    static int lineperpage = 10; 
    /**
     * Posts back to the current page with the term in the pgcari field, and focusing the box
     * clears it.
     */
    static String formcari = "<form action='#' method='post' name='form1' id='form1' class='main-search'>"
            + "<div class='form-group'>"
            + "<div class='input-group'>"
            + "<input type='text' class='form-control' placeholder=' search' id='pgcari' name='pgcari' autofocus tabindex='11' required='required' onfocus=\"this.value=''\">"
            + "<span class='input-group-addon'>"
            + "<button type='submit' class='btn' tabindex='12'><i class='icon-search4 text-primary'></i></button>"
            + "</span>"
            + "</div>"
            + "</div>"
            + "</form>";

    public static void main(String args[]) {
        System.out.println("ObtaTia");
        int linedata = 15;
        int pagecurrent = 4;
        String cari = "";
        String lnk = "http://localhost/xsaf/required/module/nrmay/index.jsp?";
        String ar[] = PageNav(linedata, pagecurrent);
        System.out.println(ar.length);
        System.out.println("start : " + ar[0]);
        System.out.println("now-1 : " + ar[1]);
        System.out.println("now : " + ar[2]);
        System.out.println("now+1 : " + ar[3]);
        System.out.println("last : " + ar[4]);
    }

    public static String Main(int linedata, int pagecurrent, String link, String cari) {
        String ar[] = PageNav(linedata, pagecurrent);

        String stsnow = "active";
        String start = ar[0];
        String before = ar[1];
        String after = ar[3];
        String last = ar[4];
        String ttkprev = "<i class='icon-menu text-muted text-size-mini'></i>";
        String ttknext = "<i class='icon-menu text-muted text-size-mini'></i>";
        // A null cari becomes the text "null" through String.valueOf before it is encoded.
        String qcari = encodeParam(cari);
        // Every link repeats the encoded term as cari and carries the target page as pg.
        String btnprev = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[1] + "'><button type='button' class='btn btn-default'><i class='icon-arrow-left16'></i></button></a>";
        String btnnext = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[3] + "'><button type='button' class='btn btn-default'><i class='icon-arrow-right16'></i></button></a>";
        String btnfirst = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[0] + "'><button type='button' class='btn btn-default'>" + ar[0] + "</button></a>";
        String btnlast = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[4] + "'><button type='button' class='btn btn-default'>" + ar[4] + "</button></a>";
        String btncurrentbefore = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[1] + "'><button type='button' class='btn btn-default'>" + ar[1] + "</button></a>";
        String btncurrent = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[2] + "'><button type='button' class='btn btn-default " + stsnow + "'>" + ar[2] + "</button></a>";
        String btncurrentafter = "<a href='" + link + "?cari=" + qcari + "&&pg=" + ar[3] + "'><button type='button' class='btn btn-default'>" + ar[3] + "</button></a>";
        // start is "0" only when there are no entries, so the current-page button is dropped.
        if (start.equals("0")) {
            btncurrent = "";
        }

        // On page 1 the previous page is 0, so the left arrow, first button, dots and
        // previous-page button are all removed.
        if (before.equals("0")) {
            btnprev = "";
            btnfirst = "";
            ttkprev = "";
            btncurrentbefore = "";
        }

        // On page 2 the previous page is 1, which the previous-page button already shows, so the
        // first button, its dots and the arrow are dropped.
        if (before.equals("1")) {
            btnprev = "";
            btnfirst = "";
            ttkprev = "";
        }

        // after is "0" only when the current page is the last, so nothing to its right is shown.
        if (after.equals("0")) {
            btncurrentafter = "";
            btnlast = "";
            ttknext = "";
            btnnext = "";
            btnlast = "";
        }

        // last is "0" when the next page already is the last page. The next-page button then
        // stays, but the last button, dots and arrow go.
        if (last.equals("0")) {
            ttknext = "";
            btnlast = "";
            btnnext = "";
        }

        // When the last page is exactly 3, the dots and next arrow are dropped while the last
        // button stays.
        if (last.equals("3")) {
            ttknext = "";
            btnnext = "";
        }
        // The shown count clamps the rows on the current page to the range 0 to 10. For 35
        // entries, page 4 gives "Showing 5 of 35 entries" and page 5 gives 0.
        String hsl = "<div class='row'>"
                + "<div class='col-xs-2'>"
                + formcari
                + "</div>"
                + "<div class='col-xs-10 text-right'>"
                + btnprev + " " + btnfirst + ttkprev + btncurrentbefore + btncurrent + btncurrentafter + ttknext + btnlast + " " + btnnext
                + "<span class='help-block'>Showing " + Math.max(0, Math.min(lineperpage, linedata - (pagecurrent - 1) * lineperpage)) + " of " + linedata + " entries</span>"
                + "</div>"
                + "</div>";

        return hsl;
    }

    /**
     * Traces for 35 entries, which is 4 pages: page 2 gives 1,1,2,3,4. Page 3 gives 1,2,3,4,0
     * because next equals last, and page 4 gives 1,3,4,0,0 because now equals last.
     */
    public static String[] PageNav(int linedata, int pagecurrent) {
        int start = 1;
        int prev = 1;
        int now = 1;
        int next = 1;
        int last = 1;

        prev = PagePrev(pagecurrent);
        now = pagecurrent;
        next = PageNext(pagecurrent);
        last = PageMax(lineperpage, linedata);

        // With no entries on page 1, last is 0 and next is clamped to 0, so the result is
        // 0,0,1,0,0.
        if (linedata == 0) {
            start = 0;
        }

        // Keeps the next page from running past the last page.
        if (next > last) {
            next = last;
        }

        // On the last page both the next and last buttons are marked hidden.
        if (now == last) {
            last = 0;
            next = 0;
        }

        if (next == last) {
            last = 0;
        }

        String[] arr = new String[]{Integer.toString(start), Integer.toString(prev), Integer.toString(now), Integer.toString(next), Integer.toString(last)};
        return arr;
    }

    /**
     * Ceiling division: 35 entries at 10 per page give 3 full pages plus a remainder of 5, so 4.
     * 30 entries give 3, and 0 give 0. A lineperpage of 0 throws ArithmeticException.
     */
    public static int PageMax(int lineperpage, int linedata) {
        int pagemax;
        int page = linedata / lineperpage;
        int pageafter = linedata % lineperpage;
        if (pageafter > 0) {
            pagemax = page + 1;
        } else {
            pagemax = page;
        }
        return pagemax;
    }

    /**
     * Has no lower bound: page 1 gives 0, which Main reads as no previous page.
     */
    public static int PagePrev(int pagecurrent) {
        return pagecurrent - 1;
    }

    public static int PageNext(int pagecurrent) {
        return pagecurrent + 1;
    }

    /**
     * Shows both numbers exactly as given, without the clamping Main applies.
     */
    public static String info(int lineperpage, int linedata) {
        String hsl = "<span class='help-block'>Showing " + lineperpage + " of " + linedata + " entries</span>";
        return hsl;
    }

    //encodes a value for use as a URL query parameter
    private static String encodeParam(String value) {
        try {
            // Every Java platform must support UTF-8, so the catch is not expected to run. Spaces
            // become plus signs.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
