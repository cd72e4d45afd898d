package cn.pritavio.loansupermarket.entity;

/**
 * Result of checking a product before opening it; every flag is "1" or "0" (see
 * PreciseMatchingFragment.dispatchFlags for what each one decides).
 */
public class CheckProductBean {
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * timelimit reads the other way round from the other four flags: it blocks on any value but
     * "0", while the rest act on "1".
     */
    public static class ProductBean {
        /**
         * "1" when the product is online.
         */
        private FlagBean status;
        /**
         * "0" when it can be applied for now; otherwise tips says when it opens again.
         */
        private FlagBean timelimit;
        /**
         * "1" when the user has applied already.
         */
        private FlagBean apply;
        /**
         * "1" when the user must match the product's conditions.
         */
        private FlagBean filter;
        /**
         * "1" when the user must grant authorization first.
         */
        private FlagBean changrun;

        public FlagBean getStatus() {
            return status;
        }

        public void setStatus(FlagBean status) {
            this.status = status;
        }

        public FlagBean getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(FlagBean timelimit) {
            this.timelimit = timelimit;
        }

        public FlagBean getApply() {
            return apply;
        }

        public void setApply(FlagBean apply) {
            this.apply = apply;
        }

        public FlagBean getFilter() {
            return filter;
        }

        public void setFilter(FlagBean filter) {
            this.filter = filter;
        }

        public FlagBean getChangrun() {
            return changrun;
        }

        public void setChangrun(FlagBean changrun) {
            this.changrun = changrun;
        }
    }

    /**
     * flag is a String "1" or "0". Compare with "1".equals(flag): == on strings tests identity,
     * and this form also copes with a null flag.
     */
    public static class FlagBean {
        private String flag;
        private String tips;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
