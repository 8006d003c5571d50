// Part of the stand-in for the app's backend (stubs/backend): one page of a list, as the app reads it.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The page object of the app's list replies (VehicleBrandListResponse, SupplierListBean,
 * VehicleStockBean, BacklogResponse ...): records, total, size, current, pages, plus the
 * offset/limit/sort members those classes also declare. Pages count from 1; the app sends
 * "current" and "size" (query or JSON body).
 */
public final class Page<T> {
    public static final int DEFAULT_SIZE = 10;

    final List<T> records;
    final int total;
    final int size;
    final int current;
    final int pages;
    final int offset;
    final int limit;
    final int offsetCurrent;
    final boolean searchCount = true;
    final boolean openSort = true;
    final boolean asc = true;
    final String orderByField;
    final String condition;

    private Page(List<T> records, int total, int size, int current) {
        this.records = records;
        this.total = total;
        this.size = size;
        this.current = current;
        this.pages = (total + size - 1) / size;
        this.offset = (current - 1) * size;
        this.limit = size;
        this.offsetCurrent = offset;
        this.orderByField = null;
        this.condition = null;
    }

    /** Page `current` (from 1; below 1 counts as 1) of `size` (below 1 gives 10) items of the whole list. */
    public static <T> Page<T> of(List<T> all, int current, int size) {
        int c = Math.max(current, 1);
        int s = size < 1 ? DEFAULT_SIZE : size;
        long from = (long) (c - 1) * s;
        List<T> slice = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + s; i++) {
            slice.add(all.get((int) i));
        }
        return new Page<>(slice, all.size(), s, c);
    }

    /** The page the request asks for with its "current" and "size" parameters. */
    public static <T> Page<T> of(List<T> all, Request req) {
        return of(all, req.intParam("current", 1), req.intParam("size", DEFAULT_SIZE));
    }

    /** The same page with each record turned into what the reply shows. */
    public <R> Page<R> map(Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T t : records) {
            out.add(f.apply(t));
        }
        return new Page<>(out, total, size, current);
    }

    public List<T> records() {
        return records;
    }

    public int total() {
        return total;
    }
}
