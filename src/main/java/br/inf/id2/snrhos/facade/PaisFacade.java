/*
 * Tests a country code against Constantes.MERCOSUL using Util.valorDominioValido.
 */
package br.inf.id2.snrhos.facade;

import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

public class PaisFacade {

    public static boolean isMercoSul(Long codigoPais) {
        return Util.valorDominioValido(Constantes.MERCOSUL, codigoPais);
    }

}
