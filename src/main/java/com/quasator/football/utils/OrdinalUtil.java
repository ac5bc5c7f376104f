package com.quasator.football.utils;

public class OrdinalUtil {
    /**
     * Up to 20, only 1, 2 and 3 get st/nd/rd, so 11–13 read "th", and 0 shows "-". Above 20 the
     * last digit decides unless the last two digits are 11–13 (read "th"), e.g. 21 gives "21st",
     * 22 gives "22nd" and 111 gives "111th".
     */
    public static String getOrdinal(int rank)
    {
        StringBuilder sb = new StringBuilder();
        if(rank <= 20)
        {
            if(rank == 1)
            {
                sb.append(rank);
                sb.append("st");
            }
            else if(rank == 2)
            {
                sb.append(rank);
                sb.append("nd");
            }
            else if(rank == 3)
            {
                sb.append(rank);
                sb.append("rd");
            }
            else if (rank == 0){
                sb.append("-");
            }else
            {
                sb.append(rank);
                sb.append("th");
            }
        }
        else
        {
            int tmp = (rank % 100 >= 11 && rank % 100 <= 13) ? 0 : rank % 10;
            sb.append(rank);
            if(tmp == 1)
            {
                sb.append("st");
            }
            else if(tmp == 2)
            {
                sb.append("nd");
            }
            else if(tmp == 3)
            {
                sb.append("rd");
            }
            else
            {
                sb.append("th");
            }

        }

        return sb.toString();
    }
}
