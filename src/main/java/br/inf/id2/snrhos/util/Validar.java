/*
 * Checks Brazilian CPF and CNPJ numbers by recomputing their two modulo 11 check digits, plus the
 * shape of an e-mail address and phone numbers made of one repeated digit. Each method is static
 * and stands alone.
 */
package br.inf.id2.snrhos.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validar {

    /**
     * Strips ".", "-" and "/" and then requires exactly 14 digits, not all the same one. Both
     * check digits are recomputed and the rebuilt string is compared with the input.
     */
    public static boolean CNPJ(String cnpjOriginal) {

        int soma = 0;
        String cnpjAux = cnpjOriginal.replace(".", "").replace("-", "").replace("/", "");

        // Rejects anything not exactly 14 digits after stripping, and repeated-digit numbers such
        // as "11.111.111/1111-11".
        if (!cnpjAux.matches("\\d{14}") || cnpjAux.matches("(\\d)\\1{13}")) {
            return false;
        }

        String dig13, dig14;
        String Nnum = cnpjAux.substring(0, 12);

        char[] calculo = cnpjAux.toCharArray();
        // First digit weights are 5,4,3,2 and then 9 down to 2.
        for (int i = 0; i < 4; i++) {
            if (calculo[i] - 48 >= 0 && calculo[i] - 48 <= 9) {
                soma += (calculo[i] - 48) * (6 - (i + 1));
            }
        }

        for (int i = 0; i < 8; i++) {
            if (calculo[i + 4] - 48 >= 0 && calculo[i + 4] - 48 <= 9) {
                soma += (calculo[i + 4] - 48) * (10 - (i + 1));
            }
        }
        // A remainder of 0 or 1 makes 11 - remainder equal 11 or 10, and the digit is then 0.
        int dig = 11 - (soma % 11);
        dig13 = dig == 10 || dig == 11 ? Nnum + "0" : Nnum + Integer.toString(dig);

        soma = 0;
        // Second digit weights are 6 down to 2 and then 9 down to 2, over the first 13 input
        // characters.
        for (int i = 0; i < 5; i++) {
            if (calculo[i] - 48 >= 0 && calculo[i] - 48 <= 9) {
                soma += (calculo[i] - 48) * (7 - (i + 1));
            }
        }
        for (int i = 0; i < 8; i++) {
            if (calculo[i + 5] - 48 >= 0 && calculo[i + 5] - 48 <= 9) {
                soma += (calculo[i + 5] - 48) * (10 - (i + 1));
            }
        }
        dig = 11 - (soma % 11);
        dig14 = dig == 10 || dig == 11 ? dig13 + "0" : dig13 + Integer.toString(dig);

        // The 12 base digits plus both computed digits must equal the whole stripped input.
        return cnpjAux.equals(dig14) ? true : false;
    }

    
   public static boolean CPF( String cpfOriginal )
   {
         int soma = 0;
         // Unlike CNPJ, only the length is checked, so a non-digit among 11 characters throws
         // NumberFormatException at parseInt.
         String cpfAux = cpfOriginal.replace(".", "").replace("-", "").replace("/","");
         
  	   int dig10, dig11, resto;
  	   
  	   if ( cpfAux.length() != 11 ) {
              return false;  	   }
  	   else if (cpfAux.matches("(\\d)\\1{10}")) {
              return false;
  	   }
  	   else
  	   {
  		   // Weights 10 down to 2 over the first nine digits. For 111444777 the sum is 162, and
  		   // 162 mod 11 is 8, so the first check digit is 3.
  		   int count = 10;
  		   for ( int i = 0; i <= 8; i++ )
  		   {
  			   soma = soma + ( Integer.parseInt( cpfAux.charAt( i ) + "" ) * count );
  			   count--;
  		   }
  		   resto = soma - ( 11 * ( soma / 11 ) );
  		   if ( resto == 0 || resto == 1 )
                       dig10 = 0;
  		   else
                       dig10 = 11 - resto;
  		   if ( dig10 != Integer.parseInt( cpfAux.charAt( 9 ) + "" ) )
                       return false;
  		   // Weights 11 down to 2 over the first ten digits, which include the first check digit
  		   // from the input.
  		   int count1 = 11;
  		   soma = 0;
  		   for ( int i = 0; i <= 9; i++ )
  		   {
  			   soma = soma + ( Integer.parseInt( cpfAux.charAt( i ) + "" ) * count1 );
  			   count1--;
  		   }
  		   resto = soma - ( 11 * ( soma / 11 ) );
  		   if ( resto == 0 || resto == 1 )
                       dig11 = 0;
  		   else
                       dig11 = 11 - resto;

  		   if ( dig11 != Integer.parseInt( cpfAux.charAt( 10 ) + "" ) )
                       return false;
                   else
                       return true;
  	   }
   }

   public static boolean validarEmail( String email )
   {
         
         // Anchored with ^ and $, so find() must match the whole string; the last label must be 2
         // to 7 letters.
         Pattern pattern = Pattern.compile("^[\\w-]+(\\.[\\w-]+)*@([\\w-]+\\.)+[a-zA-Z]{2,7}$");
		                 Matcher mather = pattern.matcher(email);
         
          if(mather.find())
            return true;
          else
            return false; 
   }

    /**
     * Returns false when the number is one digit repeated, e.g. "1111111111", or when it holds
     * non-digits. A length of 10 uses the 10-digit pattern and any other length the 11-digit one.
     */
    public static boolean validarCaracteresRepetidosTelefone(String telefone) {
        Pattern padrao = null;
        if (telefone.length() == 10) {
            padrao = Pattern.compile("(?!(\\d)\\1{9})\\d{10}");

        } else {
            padrao = Pattern.compile("(?!(\\d)\\1{9})\\d{11}");
        }

        Matcher m = padrao.matcher(telefone);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }
}
